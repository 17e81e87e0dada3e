/*
 * Opens the tire-position picker of the tire-depth detail screen. When the activity's
 * tirePositionItems has entries, it sets up the shared tirePositionDialog and shows it: a
 * localized title, those items with tirePositionId preselected, and a visible search box. With no
 * entries it does nothing. The entries and the selection are filled by TireSerialObserver.
 */
package app.tire;

import android.app.Dialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;

import checkincheckout.DefaultItemPickerDialog;

import java.util.ArrayList;

public final class TirePositionDialogShower extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TireDepthDetailActivity activity;

    public TirePositionDialogShower(TireDepthDetailActivity tTireDepthDetailActivity) {
        super(0);
        this.activity = tTireDepthDetailActivity;
    }

    @Override
    public final Object invoke() {
        DefaultItemPickerDialog tThis2;

        String string;
        ArrayList<InspectionFormData.DefaultItem> items;
        int selectedId;
        // Guards against opening an empty picker, for example before any tire serial numbers have
        // loaded.
        if (!activity.tirePositionItems.isEmpty()) {
            items = activity.tirePositionItems;
                selectedId = activity.tirePositionId;
                string = activity.getString(R.string.tire_position);

                oh.c0_2.e(string, "getString(R.string.tire_position)");
                tThis2 = activity.tirePositionDialog;


                // The dialog field is re-read and checked before each of the four calls. If it is
                // null, the field name is passed to oh.c0_2.p and null is thrown, so the activity
                // must create the dialog before this runs.
                if (tThis2 == null) {
                    oh.c0_2.p("mTirePositionDialog");
                    throw null;
                }

                tThis2.setToolbarTitle(string);
                tThis2 = activity.tirePositionDialog;
                if (tThis2 == null) {
                    oh.c0_2.p("mTirePositionDialog");
                    throw null;
                }

                // The preselection is matched against item ids, which TireSerialObserver sets to
                // tire ids.
                tThis2.setItems(items, selectedId);
                tThis2 = activity.tirePositionDialog;
                if (tThis2 == null) {
                    oh.c0_2.p("mTirePositionDialog");
                    throw null;
                }

                tThis2.setSearchVisible(true);
                Dialog dialog = activity.tirePositionDialog;
                if (dialog == null) {
                    oh.c0_2.p("mTirePositionDialog");
                    throw null;
                }

                dialog.show();
        }

        return sg.j_2.a;
    }
}
