/*
 * Opens the vehicle picker on the tire pressure detail screen. If objectList holds vehicles, the
 * activity's objectDialog gets the vehicle_number title, the vehicle list with selectedVehicleId
 * preselected, and a visible search field, and is then shown. With no vehicles in the list,
 * nothing is done. objectList is filled by the vehicle list handler.
 */
package app.tire;

import checkincheckout.DefaultItemPickerDialog;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;
import java.util.ArrayList;
import app.eventloop.c0_2;

public final class TirePressureVehicleDialogOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TirePressureDetailActivity activity;

    @Override
    public final Object invoke() {
        // With an empty objectList the method returns without touching the dialog.
        if (!this.activity.objectList.isEmpty()) {
            ArrayList<InspectionFormData.DefaultItem> arrayList = this.activity.objectList;
            int i = this.activity.selectedVehicleId;
            String string = this.activity.getString(R.string.vehicle_number);
            c0_2.e(string, "getString(R.string.vehicle_number)");
            // Each step reads objectDialog again; a null at any step leads to throw null, a
            // NullPointerException, so the activity must create the dialog before this can run
            // with a non-empty list.
            DefaultItemPickerDialog titleDialog = this.activity.objectDialog;
            if (titleDialog != null) {
                titleDialog.setToolbarTitle(string);
                DefaultItemPickerDialog itemsDialog = this.activity.objectDialog;
                if (itemsDialog != null) {
                    itemsDialog.setItems(arrayList, i);
                    DefaultItemPickerDialog searchDialog = this.activity.objectDialog;
                    if (searchDialog != null) {
                        searchDialog.setSearchVisible(true);
                        DefaultItemPickerDialog shownDialog = this.activity.objectDialog;
                        if (shownDialog != null) {
                            shownDialog.show();
                        } else {
                            c0_2.p("mObjectDialog");
                            throw null;
                        }
                    } else {
                        c0_2.p("mObjectDialog");
                        throw null;
                    }
                } else {
                    c0_2.p("mObjectDialog");
                    throw null;
                }
            } else {
                c0_2.p("mObjectDialog");
                throw null;
            }
        }
        return sg.j_2.a;
    }

    public TirePressureVehicleDialogOpener(TirePressureDetailActivity tirePressureDetailActivity) {
        super(0);
        this.activity = tirePressureDetailActivity;
    }
}
