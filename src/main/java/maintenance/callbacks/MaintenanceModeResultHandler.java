/*
 * Loads maintenance modes into the maintenance detail screen; a null result is ignored and a
 * failure opens an error dialog. On success, each MaintenanceModeItem becomes a DefaultItem,
 * checked when the activity's maintenanceTypeId is 0 or equals the mode id. One of three branches
 * then runs. With a non-zero type id, it shows the checked mode and fills fullScreenDialog. With
 * no modes, it clears maintenanceModes and shows no_record_found. With modes but type id 0, it
 * adopts the first mode as the type, applies its layout unless in add-maintenance mode, and fills
 * the dialog.
 */
package maintenance.callbacks;

import app.base.Result;

import app.binding.MaintenanceDetailBinding;

import app.eventloop.Intrinsics;

import checkincheckout.DefaultItemPickerDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.MaintenanceModeItem;
import com.welratec.dvir.model.SpinnerItem;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import errors.ErrorDialogs;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceModeResultHandler extends Lambda implements Function1 {

    public final MaintenanceDetailActivity activity;

    public MaintenanceModeResultHandler(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(1);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result != null) {
            MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
            maintenanceDetailActivity.hideProgress();
            if (result instanceof Result.Success) {
                ArrayList modeItems = (ArrayList) ((Result.Success) result).data;
                ArrayList<InspectionFormData.DefaultItem> defaultItems = new ArrayList<>();
                for (MaintenanceModeItem maintenanceModeItem : (ArrayList<MaintenanceModeItem>) modeItems) {
                    InspectionFormData.DefaultItem defaultItem = new InspectionFormData.DefaultItem(maintenanceModeItem.getModeId(),
                            maintenanceModeItem.getModeName(), "", 0, false, false, null, new ArrayList<>());
                    int typeId = maintenanceDetailActivity.maintenanceTypeId;
                    boolean checked = true;
                    // Example: with maintenanceTypeId 3, only the mode whose id is 3 is checked;
                    // with 0, every mode is checked.
                    if (typeId != 0 && maintenanceModeItem.getModeId() != maintenanceDetailActivity.maintenanceTypeId) {
                        checked = false;
                    }
                    defaultItem.setCheck(checked);
                    defaultItems.add(defaultItem);
                }
                DefaultItemPickerDialog fullScreenDialog;
                if (defaultItems.size() > 0 && maintenanceDetailActivity.maintenanceTypeId != 0) {
                    for (InspectionFormData.DefaultItem item : defaultItems) {
                        // Shows the text of each checked item in turn, so if several are checked
                        // the last one remains; if none is checked, the field keeps its previous
                        // text.
                        if (item.isCheck()) {
                            ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvMaintenanceMode.setValueText(item.getSpinnerText());
                        }
                    }
                    fullScreenDialog = maintenanceDetailActivity.fullScreenDialog;
                    if (fullScreenDialog != null) {
                        fullScreenDialog.setItems(defaultItems, maintenanceDetailActivity.maintenanceTypeId);
                    }
                } else if (defaultItems.size() <= 0 || maintenanceDetailActivity.maintenanceTypeId != 0) {
                    ArrayList<SpinnerItem> alMaintenanceMode = maintenanceDetailActivity.maintenanceModes;
                    // An unset maintenanceModes list throws UninitializedPropertyAccessException
                    // before the field text changes.
                    if (alMaintenanceMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alMaintenanceMode");
                        throw null;
                    }
                    alMaintenanceMode.clear();
                    ReportDetailTextView reportDetailTextView = ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvMaintenanceMode;
                    String string = maintenanceDetailActivity.getString(R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_record_found)");
                    reportDetailTextView.setValueText(string);
                } else {
                    // Reached with at least one mode and type id 0: the first mode's id becomes
                    // the activity's maintenanceTypeId, and its layout is applied only outside
                    // add-maintenance mode.
                    int id = maintenanceDetailActivity.maintenanceTypeId = defaultItems.get(0).getId();
                    if (!maintenanceDetailActivity.isAddMaintenance) {
                        maintenanceDetailActivity.applyTypeLayout(id);
                    }
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvMaintenanceMode.setValueText(defaultItems.get(0).getSpinnerText());
                    fullScreenDialog = maintenanceDetailActivity.fullScreenDialog;
                    if (fullScreenDialog != null) {
                        fullScreenDialog.setItems(defaultItems, maintenanceDetailActivity.maintenanceTypeId);
                    }
                }
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure) result, maintenanceDetailActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
