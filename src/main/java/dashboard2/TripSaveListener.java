/*
 * Starts a classified trip from the trip-start form. It reads the checked radio button's tag as an
 * int and requires a non-empty trip name. For the fragment's current vehicle, it then launches
 * startClassifiedTripCoroutine in the view model's scope with the IMEI, tripType, location, name,
 * the d field of the captured fh.q_2 and that int.
 */
package dashboard2;

import app.binding.TripStartBinding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.report.detail.core.ReportRadioButton;

import app.eventloop.c0_2;

public final class TripSaveListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final TripStartBinding binding;
    public final fh.q_2 vendor;

    public TripSaveListener(DashboardFragment dashboardFragment, TripStartBinding tripStartBinding, fh.q_2 vendorId) {
        this.fragment = dashboardFragment;
        this.binding = tripStartBinding;
        this.vendor = vendorId;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        TripStartBinding tripStartBinding = this.binding;
        fh.q_2 vendorId = this.vendor;
        int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
        c0_2.f(dashboardFragment, "this$0");
        c0_2.f(tripStartBinding, "$binding");
        c0_2.f(vendorId, "$vendorId");
        ReportRadioButton reportRadioButton = dashboardFragment.radioGroup.findViewById(dashboardFragment.radioGroup.getCheckedRadioButtonId());
        // With no checked button the tag text is "null", and whenever mh.j_2.C yields null the
        // value falls back to 0.
        Integer stringOrNull = mh.j_2.C(String.valueOf(reportRadioButton != null ? reportRadioButton.getTag() : null));
        int intValue = stringOrNull != null ? stringOrNull.intValue() : 0;
        String trim = mh.o_2.n0(String.valueOf(tripStartBinding.etTripName.getText())).toString();
        // An empty processed name shows the enter-trip-name toast instead; a non-empty name with
        // no vehicle loaded does nothing.
        if (trim.length() > 0) {
            String str = mh.o_2.n0(String.valueOf(tripStartBinding.etTripName.getText())).toString();
            VehicleItem vehicleItem = dashboardFragment.vehicle;
            if (vehicleItem != null) {
                DashboardViewModel dashboardViewModel = dashboardFragment.getDashboardViewModel();
                // A non-numeric IMEI makes Long.parseLong throw NumberFormatException here, before
                // any coroutine starts.
                long parseLong = Long.parseLong(vehicleItem.getImeiNo());
                // tripType is whatever RadioCheckedListener last stored, so it keeps its previous
                // value if the group was never changed.
                int i = dashboardFragment.tripType;
                String location = vehicleItem.getLocation();
                int i2 = vendorId.d;
                dashboardViewModel.getClass();
                c0_2.f(location, "location");
                c0_2.f(str, "tripName");
                ci.f_2.q(ViewModelKt.getViewModelScope(dashboardViewModel), null, (scope, continuation) -> StartClassifiedTripCoroutineKt.startClassifiedTripCoroutine(dashboardViewModel, parseLong, i, location, str, i2, intValue, (kotlin.coroutines.Continuation) continuation), 3);
            }
        } else {
            dashboardFragment.showToast(dashboardFragment.getString(R.string.please_enter_trip_name));
        }
    }
}
