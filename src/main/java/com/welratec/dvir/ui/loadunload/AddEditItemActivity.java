/*
 * Adds or edits one load/unload item, either by scanning a code or by manual entry. The
 * constructor stores lambdas that read the intent extras; getters later take their values out.
 * onCreate sets up the toolbar and scanner, then calls init, which starts the category fetch,
 * builds the item picker and decides which fields are editable from isManual and isFromLoad. After
 * that, onCreate registers the observers for the category and save results. The save menu item
 * validates the fields in order, then either opens a SignatureDialog, whose dismissal finishes
 * with RESULT_OK, or hands the item straight to the view model.
 */
package com.welratec.dvir.ui.loadunload;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.BindingActivity;

import callback.PermissionResultCallback;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.SaveLoadUnloadItem;
import com.welratec.dvir.model.UnloadItems;

import databinding.ActivityAddItemBinding;

import checkincheckout.DefaultItemPickerDialog;

import java.io.Serializable;
import java.util.ArrayList;

import app.loadunload.ActivityFinishHandler;
import app.loadunload.CategoryNameUpdater;
import app.loadunload.GetItemCategoryListCoroutineKt;
import app.loadunload.LoadDialogShower;
import app.loadunload.LoadUnloadViewModel;

import scanner.QrScanner;

import result.ActivityResultDispatcher;

import app.belrovan.sheet.SignatureDialog;

import app.ui.ClickDispatcher;

public final class AddEditItemActivity extends BindingActivity<ActivityAddItemBinding>
        implements SignatureDialog.DismissCallback {

    /**
     * Fallback for the int extras check_point_id and actual_job_id when the intent lacks them.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Each holder is built in the constructor from a lambda that reads one intent extra; the
     * getters below take the value out with getValue.
     */
    public final sg.i_2 isManual;
    public final sg.i_2 checkPointId;
    public final sg.i_2 actualJobId;
    public final sg.i_2 isFromLoad;
    public final sg.i_2 unloadItems;

    public QrScanner qrScanner;
    public DefaultItemPickerDialog loadUnloadDialog;
    /**
     * Category ID sent with the save. It is set by the picker selection or, for a manual unload
     * edit, from the passed item, and is 0 until then.
     */
    public int itemCategoryId;

    public final ViewModelLazy viewModel;

    /**
     * Starts empty and is passed as-is into each SaveLoadUnloadItem built on save.
     */
    public ArrayList<String> attachmentPaths;

    public final ActivityResultLauncher<Intent> scanResultLauncher;
    public final ActivityResultLauncher<String> cameraPermissionLauncher;

    public AddEditItemActivity() {
        super(ActivityInflater.INSTANCE);

        isManual = (sg.i_2) x.d_2.s(() -> getIntent().getBooleanExtra("isManual", false));
        checkPointId = (sg.i_2) x.d_2.s(() -> getIntent().getIntExtra("check_point_id", DEFAULT_VALUE));
        actualJobId = (sg.i_2) x.d_2.s(() -> getIntent().getIntExtra("actual_job_id", DEFAULT_VALUE));
        isFromLoad = (sg.i_2) x.d_2.s(() -> getIntent().getBooleanExtra("is_from_load", false));

        // Yields the passed UnloadItems, or a default one when the data extra is missing or holds
        // another type, so getUnloadItems has an object in every case.
        unloadItems = (sg.i_2) x.d_2.s(() -> {
            UnloadItems selectedItem;
            if (getIntent().hasExtra("data")) {
                Intent intent = getIntent();
                selectedItem = null;
                Serializable serializableExtra;
                // The typed getSerializableExtra overload is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getSerializableExtra("data", UnloadItems.class);
                } else {
                    Serializable extra = intent.getSerializableExtra("data");
                    // Older releases apply the same type check by hand, so both branches yield
                    // either an UnloadItems or null.
                    serializableExtra = extra instanceof UnloadItems ? extra : null;
                }
                if (serializableExtra instanceof UnloadItems) {
                    selectedItem = (UnloadItems) serializableExtra;
                }
                if (selectedItem == null) {
                    selectedItem = new UnloadItems(0, 0, null, null, 0, null, false, null, 255, null);
                }
            } else {
                selectedItem = new UnloadItems(0, 0, null, null, 0, null, false, null, 255, null);
            }
            return selectedItem;
        });

        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // ViewModelLazy builds the view model on the first getViewModel call, using this
        // activity's store, default factory and default creation extras through the three provider
        // functions.
        viewModel = new ViewModelLazy<>(fh.t_2.a(LoadUnloadViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));

        attachmentPaths = new ArrayList<>();

        // Both launchers are registered during construction because AndroidX only allows
        // registration before the activity reaches STARTED.
        scanResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(this, 4));
        cameraPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 4));
    }

    public final LoadUnloadViewModel getViewModel() {
        return (LoadUnloadViewModel) viewModel.getValue();
    }

    public final UnloadItems getUnloadItems() {
        return (UnloadItems) unloadItems.getValue();
    }

    public final boolean isFromLoad() {
        return (Boolean) isFromLoad.getValue();
    }

    public final boolean isManual() {
        return (Boolean) isManual.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        showBackButton();

        // The title reflects the entry mode: manual entry or QR scanning.
        if (isManual())
            setActionBarTitle(getString(R.string.manual));
        else
            setActionBarTitle(getString(R.string.qr_code));

        // The scanner must be set up before init, because init calls startScan for a non-manual
        // unload, and startScan needs qrScanner.createScanIntent.
        qrScanner = new QrScanner();
        qrScanner.initialize();
        qrScanner.setPrompt(getString(R.string.scan_barcode));

        init();

        // Listeners are attached only after init has created loadUnloadDialog and configured the
        // fields.
        getBinding().rdTvItem.setOnValueTextViewClick(new LoadDialogShower(this));

        getBinding().ivScan.setOnClickListener(new ClickDispatcher(this, 4));

        // Each handler function is wrapped in an ObserverAdapter so it can be registered as an
        // Observer.
        getViewModel().itemCategories.observe(this, new ObserverAdapter(new CategoryNameUpdater(this)));

        getViewModel().saveResult.observe(this, new ObserverAdapter(new ActivityFinishHandler(this)));
    }

    /**
     * A result of 0 launches the scan intent at once; any other result requests the camera
     * permission, and the outcome is handled by PermissionResultCallback.
     */
    public final void startScan() {
        if (a1.a_2.a(this, "android.permission.CAMERA") == 0) {
            scanResultLauncher.launch(qrScanner.createScanIntent(this));
        } else {
            cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    public final void init() {
        LoadUnloadViewModel loadUnloadViewModel = getViewModel();
        // Starts the category fetch and shows the progress indicator straight away.
        GetItemCategoryListCoroutineKt.getItemCategoryList(loadUnloadViewModel, 0);
        showProgress();

        // A new picker is created on each init call. Its selection callback writes both the shown
        // name and itemCategoryId, so the label and the ID sent on save stay in step.
        loadUnloadDialog = new DefaultItemPickerDialog(this, R.style.FullScreenDialogFilter, false, null, null, null, 124);
        loadUnloadDialog.setToolbarTitle(getString(R.string.item));

        loadUnloadDialog.onItemSelected = (itemId, checkName) -> {
            int selectedId = ((Number) itemId).intValue();
            getBinding().rdTvItem.setValueText((String) checkName);
            itemCategoryId = selectedId;
            return sg.j_2.a;
        };

        if (isManual()) {
            getBinding().ivScan.setVisibility(View.GONE);
        }
        else {
            getBinding().ivScan.setVisibility(View.VISIBLE);
        }

        // Reads back the visibility just set, so the quantity field is editable only in manual
        // mode.
        if (getBinding().ivScan.getVisibility() == View.VISIBLE) {
            getBinding().rdEtQuantity.setIsEditable(false);
        }
        else {
            getBinding().rdEtQuantity.setIsEditable(true);
        }

        // Three cases follow. A manual unload prefills from the passed item, locking category,
        // name and weight but leaving quantity editable. A scanned unload opens the scanner at
        // once. A load sets quantity to "1" for manual entry and leaves it blank for scanning.
        if (!isFromLoad()) {
            if (isManual()) {
                getBinding().rdTvItem.applyReadOnly(true, true);
                getBinding().rdEtName.setIsEditable(false);
                getBinding().rdEtWeight.setIsEditable(false);
                // The ID comes from the passed item because in this path it is not chosen through
                // the picker.
                itemCategoryId = getUnloadItems().getItemCategoryId();
                getBinding().rdTvItem.setValueText(getUnloadItems().getItemCategoryName());
                getBinding().rdEtName.setValueText(getUnloadItems().getName());
                // The stored quantity is shown as text; for example, qty 5 becomes "5".
                getBinding().rdEtQuantity.setValueText(String.valueOf(getUnloadItems().getQty()));
                getBinding().rdEtWeight.setValueText(getUnloadItems().getWeight());
            } else {
                startScan();
            }

        } else {
            if (isManual())
                getBinding().rdEtQuantity.setValueText("1");
            else
                getBinding().rdEtQuantity.setValueText("");
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_expense_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_save is handled here; every item, including save, is still passed to super,
        // and its return value is returned.
        if (item.getItemId() == R.id.menu_save) {
            boolean isValid = true;
            // A null result from this conversion is treated as quantity 0.
            Integer parsedQty = mh.j_2.C(String.valueOf(getBinding().rdEtQuantity.getValueText()));
            int qty = parsedQty != null ? parsedQty : 0;

            // The checks stop at the first failure, so only one toast shows. The item label must
            // be set and must not equal the "select" placeholder; name, quantity and weight must
            // be non-empty; two quantity limits apply only to manual unloads.
            if (TextUtils.isEmpty(getBinding().rdTvItem.getValueText())
                    || String.valueOf(getBinding().rdTvItem.getValueText()).equals(getString(R.string.select))) {
                showToast(getString(R.string.please_select_item));
                isValid = false;
            } else if (TextUtils.isEmpty(getBinding().rdEtName.getValueText())) {
                showToast(getString(R.string.please_enter_item_name));
                isValid = false;
            } else if (TextUtils.isEmpty(getBinding().rdEtQuantity.getValueText())) {
                showToast(getString(R.string.please_enter_quantity));
                isValid = false;
            } else if (TextUtils.isEmpty(getBinding().rdEtWeight.getValueText())) {
                showToast(getString(R.string.please_enter_weight));
                isValid = false;
            } else if (!isFromLoad() && isManual() && getUnloadItems().getQty() == 0) {
                showToast(getString(R.string.please_enter_valid_quantity_messges));
                isValid = false;
            } else if (!isFromLoad() && isManual() && qty > getUnloadItems().getQty()) {
                showToast(getString(R.string.please_enter_valid_quantity_messges));
                isValid = false;
            }

            if (isValid) {
                // Combines the category ID, the picker's selected name, the typed fields and the
                // intent IDs. Weight goes through Double.parseDouble, so "12.5" becomes 12.5.
                SaveLoadUnloadItem saveLoadUnloadItem = new SaveLoadUnloadItem(
                        itemCategoryId,
                        loadUnloadDialog.getSelectedName(),
                        String.valueOf(getBinding().rdEtName.getValueText()),
                        String.valueOf(getBinding().rdEtQuantity.getValueText()),
                        Double.parseDouble(String.valueOf(getBinding().rdEtWeight.getValueText())),
                        attachmentPaths,
                        isManual(),
                        ((Number) checkPointId.getValue()).intValue(),
                        ((Number) actualJobId.getValue()).intValue(),
                        isFromLoad(),
                        null, 1024, null
                );

                // Manual unloads go to a SignatureDialog that gets the item and this activity as
                // its listener. All other cases save directly, passing empty strings for the last
                // two arguments, and show progress.
                if (!isFromLoad() && isManual()) {
                    SignatureDialog signatureDialog = new SignatureDialog(saveLoadUnloadItem);
                    signatureDialog.setListener(this);
                    signatureDialog.show(getSupportFragmentManager(), "");
                } else {
                    getViewModel().saveLoadUnloadItem(this, saveLoadUnloadItem, "", "");
                    showProgress();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDismiss() {
        // Called through the DismissCallback set on the signature dialog; it reports RESULT_OK to
        // the caller before closing.
        setResult(RESULT_OK);
        finish();
    }
}
