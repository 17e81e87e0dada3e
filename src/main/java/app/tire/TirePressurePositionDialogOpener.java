/*
 * Opens the tire position picker on the tire pressure detail screen. When tirePositionList has
 * entries, it titles the activity's tirePositionDialog with the tire_position string, loads the
 * list with the current tirePositionId preselected, turns search on, then shows it; with an empty
 * list nothing happens. tirePositionList is filled by the serial list handler, and tirePositionId
 * is updated by that handler and by the tire change handler, so the dialog reflects the latest
 * selection they made.
 */
package app.tire;

import checkincheckout.DefaultItemPickerDialog;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;
import java.util.ArrayList;
import app.eventloop.c0_2;

public final class TirePressurePositionDialogOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TirePressureDetailActivity activity;

    @Override
    public final Object invoke() {
        // An empty list returns straight away without touching the dialog, so the picker never
        // opens with no choices.
        if (!this.activity.tirePositionList.isEmpty()) {
            ArrayList<InspectionFormData.DefaultItem> arrayList = this.activity.tirePositionList;
            int i = this.activity.tirePositionId;
            String string = this.activity.getString(R.string.tire_position);
            c0_2.e(string, "getString(R.string.tire_position)");
            // The dialog field is re-read before every call; if it is null at any step, that
            // branch ends in throw null, which raises a NullPointerException, so the dialog must
            // be set up before this runs with a non-empty list.
            DefaultItemPickerDialog titleDialog = this.activity.tirePositionDialog;
            if (titleDialog != null) {
                titleDialog.setToolbarTitle(string);
                DefaultItemPickerDialog itemsDialog = this.activity.tirePositionDialog;
                if (itemsDialog != null) {
                    itemsDialog.setItems(arrayList, i);
                    DefaultItemPickerDialog searchDialog = this.activity.tirePositionDialog;
                    if (searchDialog != null) {
                        searchDialog.setSearchVisible(true);
                        DefaultItemPickerDialog shownDialog = this.activity.tirePositionDialog;
                        if (shownDialog != null) {
                            shownDialog.show();
                        } else {
                            c0_2.p("mTirePositionDialog");
                            throw null;
                        }
                    } else {
                        c0_2.p("mTirePositionDialog");
                        throw null;
                    }
                } else {
                    c0_2.p("mTirePositionDialog");
                    throw null;
                }
            } else {
                c0_2.p("mTirePositionDialog");
                throw null;
            }
        }
        return sg.j_2.a;
    }

    public TirePressurePositionDialogOpener(TirePressureDetailActivity tirePressureDetailActivity) {
        super(0);
        this.activity = tirePressureDetailActivity;
    }
}
