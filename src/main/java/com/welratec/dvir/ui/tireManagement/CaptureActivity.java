/*
 * Shows a camera preview screen for capturing a tire image. onCreate starts the camera when the
 * CAMERA permission is already held; otherwise it shows a dialog whose action requests the
 * permission through the launcher registered in the constructor. The capture button and the view
 * model's responseData are wired to handlers built with this activity, and a call to
 * onFileSelected finishes the screen.
 */
package com.welratec.dvir.ui.tireManagement;

import android.Manifest;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.ViewModelLazy;


import app.base.AttachmentPickerFragment;
import app.base.ViewClickHandler;

import app.callback.ActivityCallback;
import callback.ProviderListener;

import androidx.camera.core.ImageCapture;

import com.dvir.vipdriver.R;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.ActivityCaptureImageBinding;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.Unit;

import app.tire.CaptureResultObserver;
import app.tire.TireDataViewModel;

public final class CaptureActivity extends AttachmentPickerFragment<ActivityCaptureImageBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final ActivityResultLauncher<String> permissionLauncher2;

    public final TireDataViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Created on the first getViewModel call from this activity's store, factory and extras, then
     * reused.
     */
    public final ViewModelLazy<TireDataViewModel> viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(TireDataViewModel.class),
            new ViewModelStoreGetter(this),
            new DefaultFactoryGetter(this),
            new CreationExtrasGetter(this)
    );

    public ImageCapture imageCapture;


    public CaptureActivity() {
        super(CaptureBindingInflater.INSTANCE);
        // Registration happens during construction because the Activity Result API requires it
        // before the activity reaches STARTED; ActivityCallback receives the grant result.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), (androidx.activity.result.ActivityResultCallback) new ActivityCallback(this, 12));
        this.permissionLauncher2 = launcher;
    }

    public final void startCamera() {
        // CameraX is initialized only once; later calls reuse the pending future
        ListenableFuture providerFuture = ProcessCameraProvider.getInstance(this);
        ProviderListener listener = new ProviderListener(providerFuture, this, 12);
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // Using the main executor means ProviderListener runs on the UI thread once the provider
        // future completes.
        providerFuture.addListener(listener, mainExecutor);
    }

    @Override
    public final void onFileSelected(File uri, boolean fromCamera) {
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        showBackButton();
        setTitle(getString(R.string.capture_tire_image));

        // 0 is PackageManager.PERMISSION_GRANTED; any other value shows the explanation dialog
        // instead of starting the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0) {
            startCamera();
        } else {
            // PermissionRequester is passed as the dialog's action and launches the CAMERA
            // permission request through permissionLauncher2.
            showAlertDialog(this, getString(R.string.camera_permission), getString(R.string.camera_permission_take_image), getString(R.string.enable), new PermissionRequester());
        }

        getBinding().ivCapture.setOnClickListener(new ViewClickHandler(this, 10));

        // Bound to this activity's lifecycle; CaptureResultObserver receives each responseData
        // value through FunctionObserver.
        getViewModel().responseData.observe(this, new FunctionObserver(new CaptureResultObserver(this)));

    }

    private final class PermissionRequester extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Needs permissionLauncher2 to be registered already, which the constructor ensures.
            CaptureActivity.this.permissionLauncher2.launch(Manifest.permission.CAMERA);
            return Unit.INSTANCE;
        }

        PermissionRequester() {
            super(0);
        }
    }
}
