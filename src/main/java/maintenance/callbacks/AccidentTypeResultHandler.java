/*
 * Handles the result of loading accident types for the maintenance detail screen. Progress is
 * hidden first. On success, each AccidentTypeItem becomes an InspectionFormData.DefaultItem on the
 * activity's defaultItems list, tvAccidentType shows the selected type's name (or the first
 * type's, when none is selected), and the list and selection are pushed into the activity's
 * typeDialog. On failure an error dialog is shown. The handler reads and writes activity state
 * directly (defaultItems, selectedTypeId, typeDialog), so when typeDialog exists its adapter must
 * already be initialized.
 */
package maintenance.callbacks;

import app.adapter.SingleSelectionAdapter;

import app.base.Result;

import app.binding.MaintenanceDetailBinding;

import app.eventloop.Intrinsics;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.AccidentTypeItem;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import errors.ErrorDialogs;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.filter.FilterDialog2;
import text.NumberUtils;
import text.StringUtils;

/**
 * A Kotlin one-argument function object, so an instance can be passed where a (Result) -> Unit
 * observer is expected; every path through invoke returns Unit or throws.
 */
public final class AccidentTypeResultHandler extends Lambda implements Function1 {

    public final MaintenanceDetailActivity activity;

    public AccidentTypeResultHandler(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(1);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // Progress is hidden before the result type is checked, so success, failure and any other
        // result all end the loading indicator.
        this.activity.hideProgress();
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // An empty list skips every UI update, leaving tvAccidentType and typeDialog as they
            // were.
            if (((ArrayList) success.data).size() > 0) {
                int size = ((ArrayList) success.data).size();
                for (int i = 0; i < size; i++) {
                    // Each item keeps only its id and name; the other constructor arguments are
                    // empty, zero or false. Items are appended to the activity's list rather than
                    // replacing it.
                    this.activity.defaultItems.add(new InspectionFormData.DefaultItem(((AccidentTypeItem) ((ArrayList) success.data).get(i)).getId(),
                            ((AccidentTypeItem) ((ArrayList) success.data).get(i)).getName(), "", 0, false, false,
                            null, new ArrayList<>()));
                }
                if (this.activity.defaultItems.size() > 0) {
                    MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
                    String selectedName = "";
                    // Looks for the item whose id, turned into a string, equals selectedTypeId; if
                    // several match, the last one wins, and if none match selectedName stays
                    // empty. Example: selectedTypeId "7" matches an item with id 7.
                    for (InspectionFormData.DefaultItem defaultItem : maintenanceDetailActivity.defaultItems) {
                        if (Intrinsics.areEqual(maintenanceDetailActivity.selectedTypeId, String.valueOf(defaultItem.getId()))) {
                            selectedName = defaultItem.getName();
                        }
                    }
                    // An empty selectedTypeId means nothing is chosen yet, so the first item's id
                    // becomes the selection and its name is shown; otherwise the name found above
                    // is shown, which may be the empty string.
                    if (StringUtils.equals(this.activity.selectedTypeId, "", true)) {
                        this.activity.selectedTypeId = String.valueOf(this.activity.defaultItems.get(0).getId());
                        ((MaintenanceDetailBinding) this.activity.getBinding()).tvAccidentType.setValueText(this.activity.defaultItems.get(0).getName());
                    } else {
                        ((MaintenanceDetailBinding) this.activity.getBinding()).tvAccidentType.setValueText(selectedName);
                    }
                    MaintenanceDetailActivity currentActivity = this.activity;
                    String selectedTypeId = currentActivity.selectedTypeId;
                    FilterDialog2 typeDialog = currentActivity.typeDialog;
                    if (typeDialog != null) {
                        ArrayList<InspectionFormData.DefaultItem> items = currentActivity.defaultItems;
                        // A non-numeric or empty id falls back to 0. Example: "12" gives 12 and ""
                        // gives 0.
                        Integer parsedId = NumberUtils.toIntOrNull(selectedTypeId);
                        int selectedId;
                        if (parsedId != null) {
                            selectedId = parsedId;
                        } else {
                            selectedId = 0;
                        }
                        Intrinsics.checkNotNullParameter(items, "items");
                        // The parsed id is what the dialog stores as its selection and what is
                        // passed to the adapter.
                        typeDialog.selectedPosition = selectedId;
                        SingleSelectionAdapter adapter = typeDialog.adapter;
                        // A null adapter means the dialog's late-initialized property was never
                        // set, and the call throws UninitializedPropertyAccessException.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.setItemsWithSelection(items, selectedId);
                        int itemCount = items.size();
                        // Scrolls the dialog's list to the first row whose id equals the selected
                        // id; if no row matches, the scroll position is left alone.
                        for (int i = 0; i < itemCount; i++) {
                            if (items.get(i).getId() == selectedId) {
                                typeDialog.binding.getRecyclerView().scrollToPosition(i);
                                break;
                            }
                        }
                        // Puts every item's id and name into the dialog's selectedItems, keyed by
                        // id.
                        for (InspectionFormData.DefaultItem item : items) {
                            typeDialog.selectedItems.put(item.getId(), item.getName());
                        }
                    }
                } else {
                    ReportDetailTextView reportDetailTextView = ((MaintenanceDetailBinding) this.activity.getBinding()).tvAccidentType;
                    String string = this.activity.getString(R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_record_found)");
                    reportDetailTextView.setValueText(string);
                }
            }
        } else if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            // On failure only the error dialog is shown, with the activity as its context; no
            // activity field changes.
            ErrorDialogs.showError((Result.Failure) result, this.activity);
        }
        return Unit.INSTANCE;
    }
}
