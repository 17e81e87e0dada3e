/*
 * Shows fullScreenDialog, which the mode result handler fills with maintenance modes, only when
 * its adapter holds at least one item.
 */
package maintenance.callbacks;

import android.app.Dialog;

import app.eventloop.Intrinsics;

import checkincheckout.DefaultItemPickerDialog;

import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowMaintenanceDialogAction extends Lambda implements Function0 {

    public final MaintenanceDetailActivity activity;

    public ShowMaintenanceDialogAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(0);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke() {
        DefaultItemPickerDialog defaultItemPickerDialog = this.activity.fullScreenDialog;
        // With no dialog, items is null when it reaches the not-null check.
        ArrayList<InspectionFormData.DefaultItem> items = defaultItemPickerDialog != null ? defaultItemPickerDialog.getAdapter().items : null;
        Intrinsics.checkNotNull(items);
        // An empty list leaves the dialog hidden.
        if (items.size() > 0) {
            Dialog dialog = this.activity.fullScreenDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
