/*
 * Opens the vehicle picker of the tire-depth detail screen. When the activity's defaultItems list
 * has entries, it sets up the shared objectDialog and shows it: a localized vehicle-number title,
 * those entries with selectedVehicleId preselected, and a visible search box. With no entries it
 * does nothing. The entries are filled by VehicleListObserver.
 */
package app.tire;

import android.app.Dialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;

import checkincheckout.DefaultItemPickerDialog;

import java.util.ArrayList;

public final class VehicleDialogShower extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TireDepthDetailActivity activity;

    public VehicleDialogShower(TireDepthDetailActivity tTireDepthDetailActivity) {
        super(0);
        this.activity = tTireDepthDetailActivity;
    }

    @Override
    public final Object invoke() {
        DefaultItemPickerDialog pickerDialog;

        // Nothing is shown until the vehicle list has loaded at least one vehicle.
        if (!activity.defaultItems.isEmpty()) {
            ArrayList<InspectionFormData.DefaultItem> items = activity.defaultItems;
                int selectedId;
                selectedId = activity.selectedVehicleId;

                String string;
                string = activity.getString(R.string.vehicle_number);
                oh.c0_2.e(string, "getString(R.string.vehicle_number)");
                pickerDialog = activity.objectDialog;

            // Each access re-reads objectDialog. A null field passes "mObjectDialog" to oh.c0_2.p
            // and then throws, so the dialog must already be created.
            if (pickerDialog == null) {
                oh.c0_2.p("mObjectDialog");
                throw null;
            }

                pickerDialog.setToolbarTitle(string);
                pickerDialog = activity.objectDialog;
                if (pickerDialog == null) {
                    oh.c0_2.p("mObjectDialog");
                    throw null;
                }

                // Preselection works because VehicleListObserver uses vehicle ids as item ids.
                pickerDialog.setItems(items, selectedId);
                pickerDialog = activity.objectDialog;
                if (pickerDialog == null) {
                    oh.c0_2.p("mObjectDialog");
                    throw null;
                }

                pickerDialog.setSearchVisible(true);
                Dialog dialog = activity.objectDialog;
                if (dialog == null) {
                    oh.c0_2.p("mObjectDialog");
                    throw null;
                }

                dialog.show();
        }

        return sg.j_2.a;
    }
}
