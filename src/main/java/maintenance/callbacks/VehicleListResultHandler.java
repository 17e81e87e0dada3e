/*
 * Fills the vehicle selection dialog from a loaded vehicle list and derives the activity's
 * vehicleId. On success it builds SpinnerItems with "All" (id 0) first and one checked entry per
 * vehicle, appending each vehicle id to vehicleId as a comma list. That list becomes the dialog's
 * filterText and the items become its adapter data. vehicleId is then replaced by the dialog's
 * selected items, or "0" when none, and a non-"0" value triggers fetchVehicleMaintenanceDate.
 * tvVehicle shows "All" and is editable when any vehicle exists; otherwise it shows
 * no_record_found and is read-only.
 */
package maintenance.callbacks;

import app.adapter.MultiSelectAdapter;

import app.base.Result;

import app.binding.MaintenanceDetailBinding;

import app.eventloop.Intrinsics;

import checkincheckout.MultiSelectionDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.SpinnerItem;
import com.welratec.dvir.model.VehicleItems;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import util.CollectionUtils;

import errors.ErrorDialogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import text.StringSplitter;
import text.StringUtils;

public final class VehicleListResultHandler extends Lambda implements Function1 {

    public final MaintenanceDetailActivity activity;

    public VehicleListResultHandler(MaintenanceDetailActivity maintenanceDetailActivity) {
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
                try {
                    // vehicleId is reset to "0" first; that value is both what gets split below
                    // and the start of the comma list built later.
                    maintenanceDetailActivity.vehicleId = "0";
                    // Compares two equal "0" literals, so allSelected is always true and every
                    // item, "All" included, is checked.
                    boolean allSelected = StringUtils.equals("0", "0", true);
                    ArrayList<SpinnerItem> spinnerItems = new ArrayList<>();
                    SpinnerItem spinnerItem = new SpinnerItem("0", "All");
                    spinnerItem.setChecked(allSelected);
                    spinnerItems.add(spinnerItem);
                    String vehicleIds = maintenanceDetailActivity.vehicleId;
                    // Splitting "0" on commas gives ["0"], and the trim below keeps it unchanged,
                    // so selectedIds ends up as ["0"].
                    List split = new StringSplitter(",").split(vehicleIds);
                    Collection collection;
                    // Drops trailing empty parts of the split ids
                    trimmed: {
                        allEmpty: {
                            if (!split.isEmpty()) {
                                // Walks back from the end past empty strings, after which
                                // nextIndex()+1 is how many parts to keep. Example: ["5","",""]
                                // stops at "5" with nextIndex 0 and keeps 1 part; an all-empty or
                                // empty list gives an empty list.
                                ListIterator listIterator = split.listIterator(split.size());
                                do {
                                    if (!listIterator.hasPrevious()) {
                                        break allEmpty;
                                    }
                                } while (((String) listIterator.previous()).length() == 0);
                                collection = ListUtils.take(split, listIterator.nextIndex() + 1);
                                break trimmed;
                            }
                        }
                        collection = CollectionsKt.emptyList();
                    }
                    String[] ids = (String[]) collection.toArray(new String[0]);
                    List selectedIds = CollectionUtils.asList(Arrays.copyOf(ids, ids.length));
                    if (((ArrayList) ((Result.Success) result).data).size() > 0) {
                        for (VehicleItems vehicleItems : (ArrayList<VehicleItems>) ((Result.Success) result).data) {
                            // Since allSelected is true, the contains lookup on selectedIds is not
                            // reached.
                            SpinnerItem vehicleSpinnerItem = new SpinnerItem(vehicleItems.getVehicleId(), vehicleItems.getVehicleNo());
                            if (allSelected) {
                                vehicleSpinnerItem.setChecked(true);
                            } else {
                                vehicleSpinnerItem.setChecked(selectedIds.contains(vehicleSpinnerItem.getSpinnerId()));
                            }
                            spinnerItems.add(vehicleSpinnerItem);
                            // Example: vehicles with ids 11 and 12 turn vehicleId from "0" into
                            // "0,11,12".
                            maintenanceDetailActivity.vehicleId = maintenanceDetailActivity.vehicleId + "," + vehicleItems.getVehicleId();
                        }
                    }
                    MultiSelectionDialog vehicleDialog = maintenanceDetailActivity.objectDialog;
                    String propertyName = "vehicleDialog";
                    if (vehicleDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                    String checkId = maintenanceDetailActivity.vehicleId;
                    Intrinsics.checkNotNullParameter(checkId, "checkId");
                    // The full comma list, which starts with 0, becomes the dialog's filterText.
                    vehicleDialog.filterText = checkId;
                    MultiSelectAdapter adapter = vehicleDialog.adapter;
                    // A null adapter skips loading the items, but the selection and label steps
                    // below still run.
                    if (adapter != null) {
                        adapter.setItems(spinnerItems);
                        adapter.notifyDataSetChanged();
                    }
                    MultiSelectionDialog updatedVehicleDialog = maintenanceDetailActivity.objectDialog;
                    if (updatedVehicleDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                    String selected;
                    // An empty selection string maps to "0", and the result overwrites the comma
                    // list built above.
                    if (Intrinsics.areEqual(updatedVehicleDialog.getSelectedItems(), "")) {
                        selected = "0";
                    } else {
                        MultiSelectionDialog currentVehicleDialog = maintenanceDetailActivity.objectDialog;
                        if (currentVehicleDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                            throw null;
                        }
                        selected = currentVehicleDialog.getSelectedItems();
                    }
                    maintenanceDetailActivity.vehicleId = selected;
                    // Only a value other than "0" fetches the maintenance date for the selected
                    // vehicles.
                    if (!Intrinsics.areEqual(selected, "0")) {
                        maintenanceDetailActivity.fetchVehicleMaintenanceDate();
                    }
                    // More than one item means at least one vehicle besides "All". The field then
                    // shows the first item's text, "All", and is made editable with
                    // applyReadOnly(false, false).
                    if (spinnerItems.size() > 1) {
                        ReportDetailTextView reportDetailTextView = ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvVehicle;
                        String spinnerText = spinnerItems.get(0).getSpinnerText();
                        Intrinsics.checkNotNullExpressionValue(spinnerText, "spinnerItems[0].spinnerText");
                        reportDetailTextView.setValueText(spinnerText);
                        ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvVehicle.applyReadOnly(false, false);
                    } else {
                        ReportDetailTextView emptyTextView = ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvVehicle;
                        String string = maintenanceDetailActivity.getString(R.string.no_record_found);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_record_found)");
                        emptyTextView.setValueText(string);
                        ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvVehicle.applyReadOnly(true, true);
                    }
                } catch (Exception e) {
                    // Any exception in the success path, including the uninitialized-dialog ones
                    // thrown above, is caught and logged, so the screen can be left partly
                    // updated.
                    e.printStackTrace();
                }
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure) result, maintenanceDetailActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
