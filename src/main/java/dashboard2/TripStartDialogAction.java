/*
 * Turns the vendor-list result into the start-trip dialog: a null value is ignored, a failure
 * shows an error, and success builds the form around the vendor names. The form shares state with
 * the fragment through radioGroup and dialog, and with TripSaveListener through the vendorId
 * holder. Picking a vendor starts a request for that vendor's calculation types, which
 * TripTypeRadioAction later puts into the same radio group.
 */
package dashboard2;

import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import app.base.Result;
import app.binding.TripStartBinding;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the vendor list (inspectionFormsResult), which the dashboard's start-trip button
 * requests: shows the start-trip form. Picking a vendor loads its trip calculation types
 * (TripTypeRadioAction fills them in); Start sends the trip (TripSaveListener) and
 * TripStartObserver closes the form once the trip runs.
 */
public final class TripStartDialogAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DashboardFragment fragment;

    public TripStartDialogAction(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        // Runs for failures and successes alike, before the outcome is checked.
        fragment.dismissProgressHud();
        Result<?> result = (Result<?>) value;
        if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure) result, fragment.requireContext());
            return Unit.INSTANCE;
        }
        Object data = ((Result.Success<?>) result).data;
        // Success data that is not a List gives an empty vendor list, so the form still opens,
        // with an empty dropdown.
        List<InspectionFormData.DefaultItem> vendors = data instanceof List
                ? (List<InspectionFormData.DefaultItem>) data : new ArrayList<>();

        TripStartBinding binding = TripStartBinding.inflate(LayoutInflater.from(fragment.requireActivity()));
        // Stored on the fragment before any vendor can be picked, because TripTypeRadioAction
        // fills this group and returns early while it is null.
        fragment.radioGroup = binding.rgCalculationType;
        binding.rgTripType.setOnCheckedChangeListener(new RadioCheckedListener(fragment));
        // The listener is attached first, so it is called for this default choice if the checked
        // id changes.
        binding.rgTripType.check(R.id.rbBusiness);

        fh.q_2 vendorId = new fh.q_2();
        List<String> names = new ArrayList<>();
        // names keeps the order of vendors, so a dropdown position indexes straight into vendors.
        for (InspectionFormData.DefaultItem vendor : vendors) {
            names.add(vendor.getName());
        }
        binding.tvVendor.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, names));
        binding.tvVendor.setOnClickListener(v -> binding.tvVendor.showDropDown());
        binding.tvVendor.setOnItemClickListener((parent, view, position, id) -> {
            // Picking position 2 takes vendors.get(2); its id goes into vendorId, the same object
            // TripSaveListener receives below, so Start uses the last vendor picked.
            vendorId.d = vendors.get(position).getId();
            VehicleItem vehicle = fragment.vehicle;
            // Without a selected vehicle the model id sent is 0.
            int vehicleModelId = vehicle != null ? vehicle.getVehicleModelId() : 0;
            DashboardViewModel viewModel = fragment.getDashboardViewModel();
            fragment.showProgressHud();
            ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) ->
                    TripCalculationTypeListCoroutineKt.tripCalculationTypeListCoroutine(viewModel, vendorId.d,
                            vehicleModelId, (kotlin.coroutines.Continuation) continuation), 3);
        });

        // Not cancelable, so back presses and taps outside do not close the form.
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        // Kept on the fragment so code outside this lambda can reach the open dialog.
        fragment.dialog = dialog;
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnStart.setOnClickListener(new TripSaveListener(fragment, binding, vendorId));
        dialog.show();
        return Unit.INSTANCE;
    }
}
