package callback;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.welratec.dvir.ui.tireManagement.CaptureActivity;

/**
 * Runs when a camera provider future completes; {@code kind} picks the body. 12: the tire image
 * capture screen - binds the back camera's preview (into the view finder) and an image capture use
 * case to the activity's lifecycle, replacing any earlier binding.
 */
public final class ProviderListener implements Runnable {
    public final ListenableFuture<?> future;
    public final Object target;
    public final int kind;

    public ProviderListener(ListenableFuture<?> future, Object target, int kind) {
        this.future = future;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            CaptureActivity activity = (CaptureActivity) target;
            try {
                ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(activity.getBinding().viewFinder.getSurfaceProvider());
                ImageCapture imageCapture = new ImageCapture.Builder().build();
                activity.imageCapture = imageCapture;
                provider.unbindAll();
                provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (Exception e) {
                Log.e("CameraXApp", "Use case binding failed", e);
            }
        }
    }
}
