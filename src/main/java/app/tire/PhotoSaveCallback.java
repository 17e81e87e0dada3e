/*
 * Receives the outcome of a camera photo save on the capture screen. A failure is only logged. A
 * saved photo is copied into a file and handed to an UploadTireImageTask run in the view model's
 * scope, and a progress indicator is shown.
 */
package app.tire;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import com.welratec.dvir.ui.tireManagement.CaptureActivity;

import java.io.File;

public final class PhotoSaveCallback implements x.l0_2.m_2 {
    public final CaptureActivity activity;

    public PhotoSaveCallback(CaptureActivity cameraXActivity) {
        this.activity = cameraXActivity;
    }

    @Override public final void b(x.o0_2 exc) {
        oh.c0_2.f(exc, "exc");
        Log.e("CameraXApp", "Photo capture failed: " + exc.getMessage(), exc);
    }

    @Override public final void a(x.l0_2.o_2 output) {
        Uri savedUri = output.a;
        // A null saved URI is replaced with Uri.EMPTY before copying, so copyUriToFile never
        // receives null from here.
        File file = activity.copyUriToFile(savedUri == null ? Uri.EMPTY : savedUri);
        CaptureActivity captureActivity = activity;
        TireDataViewModel viewModel = captureActivity.getViewModel();
        // The upload lambda is tied to the view model's scope rather than the activity, and it
        // captures the copied file and the view model.
        ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new UploadTireImageTask(file, viewModel).invoke(continuation), 3);
        captureActivity.showProgress();
    }
}
