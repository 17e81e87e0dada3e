/*
 * Lists a vehicle's documents. onCreate sets up the toolbar, reads the vehicle id from the intent
 * and calls init, which launches the load through DashboardViewModel and wires the adapter's
 * callbacks. After that, onCreate observes the view model's documentAttachmentsResult through a
 * DocumentFetchObserver. Selecting a document downloads it, except below Android 10 without
 * storage write permission, where a dialog offers to enable it. Tapping an item opens
 * FullScreenImageActivity. The view model is built lazily on first getValue from this activity's
 * store, factory and creation extras.
 */
package com.welratec.dvir.ui.document;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.DocumentAdapter;
import app.base.BindingActivity;
import app.callback.ResultCallbackHandler;
import app.common.DialogClickListener;
import app.common.UiHelper;
import contract.PermissionContract;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import databinding.ActivityVehicleDocumentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import handlers.DocumentFetchObserver;
import handlers.PermissionDialogHelper;
import kotlin.jvm.internal.Reflection;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import dashboard2.DashboardViewModel;
import dashboard2.VehicleDocumentCoroutine;
import app.ui.widget.TrimmedAlertDialogBuilder;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.setting.profile.FullScreenImageActivity;

public final class VehicleDocumentActivity extends BindingActivity<ActivityVehicleDocumentBinding> {
    /**
     * Fallback vehicle id, 0, used when the intent has no vehicleId extra.
     */
    public static final int DEFAULT_VALUE;
    public DocumentAdapter mAdapter;
    /**
     * Must be set before init, since the load coroutine is built with its value at launch.
     */
    public int vehicleId;
    /**
     * Holds the last selected path; it is stored even when the download is held back by the
     * permission dialog.
     */
    public String selectedFilePath = "";
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor, which is before the activity is started, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void init() {
        DashboardViewModel model = (DashboardViewModel) viewModel.getValue();
        // Loads the vehicle's documents in the view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null,
                new VehicleDocumentCoroutine(model, vehicleId, null), 3);
        setProgressVisible(true);
        mAdapter = new DocumentAdapter(this);
        getBinding().recyclerView.setAdapter(mAdapter);
        // The path arrives as an Object and is cast to String. Below API 29 without
        // WRITE_EXTERNAL_STORAGE the dialog replaces the download; from API 29 up no permission is
        // checked.
        mAdapter.onDocumentSelected = (Function1) path -> {
            selectedFilePath = (String) path;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                String title = getString(R.string.storage_permission);
                String message = getString(R.string.storage_permission_document_pick);
                String enableText = getString(R.string.enable);
                PermissionDialogHelper onEnable = new PermissionDialogHelper(this);
                TrimmedAlertDialogBuilder builder = new TrimmedAlertDialogBuilder(this, R.style.MyDialogStyle);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setCancelable(true);
                // The enable action is put on the negative button and is the dialog's only button;
                // setCancelable lets Back close it without acting.
                builder.setNegativeButton(enableText, new DialogClickListener(onEnable, 0));
                builder.create().show();
            } else {
                UiHelper.FileDownloader.downloadFile(this, (String) path);
            }
            // The adapter's callback is a Function1, so it must return Unit.
            return Unit.INSTANCE;
        };
        // Arguments come as position then item; the boxed position is read through Number.intValue
        // and sent with the item and an isVehicleDocument flag of true.
        mAdapter.itemClickListener = (Function2) (position, item) -> {
            Intent intent = new Intent(this, FullScreenImageActivity.class)
                    .putExtra("attachmentItem", (DocumentAttachmentItem) item)
                    .putExtra("attachmentPosition", ((Number) position).intValue())
                    .putExtra("isVehicleDocument", true);
            startActivity(intent);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        setActionBarTitle(getString(R.string.documents));
        Intent intent = getIntent();
        // With a null intent, or no extra, vehicleId stays 0.
        if (intent != null) {
            vehicleId = intent.getIntExtra("vehicleId", DEFAULT_VALUE);
        }
        // Runs after vehicleId is read so the load uses the intent's id rather than 0.
        init();
        LiveData documentAttachmentsResult = ((DashboardViewModel) viewModel.getValue()).documentAttachmentsResult;
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        documentAttachmentsResult.observe(this, new LiveDataObserver(new DocumentFetchObserver(this)));
    }

    /**
     * Explains a permanently denied permission; the positive button opens this app's system
     * settings, the negative one only closes the dialog.
     */
    public final void showPermissionSettingsDialog(String title, String message, String positiveText, String negativeText) {
        // The settings intent targets a package: URI built from this app's package name.
        new TrimmedAlertDialogBuilder(this, R.style.MyDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> startActivity(
                        new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(android.net.Uri.fromParts("package", getPackageName(), null))))
                .setNegativeButton(negativeText, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public VehicleDocumentActivity() {
        super(BindingInflater.INSTANCE);
        // Every producer reads from this activity when invoked, so nothing is looked up until the
        // view model is first requested.
        ViewModelFactoryGetter factoryProducer = new ViewModelFactoryGetter(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
                new ViewModelStoreGetter(this), factoryProducer, new CreationExtrasGetter(this));
        ActivityResultLauncher launcher = registerForActivityResult(new PermissionContract(),
                new ResultCallbackHandler(this, 6));
        permissionLauncher = launcher;
    }
}
