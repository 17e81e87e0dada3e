/*
 * Shows the vehicle selection dialog held in the activity's objectDialog, only when its adapter
 * holds at least one item. An unset objectDialog throws UninitializedPropertyAccessException
 * naming vehicleDialog.
 */
package maintenance.callbacks;

import android.app.Dialog;

import app.base.BaseRecyclerAdapter;

import app.eventloop.Intrinsics;

import checkincheckout.MultiSelectionDialog;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowVehicleDialogAction extends Lambda implements Function0 {

    public final MaintenanceDetailActivity activity;

    public ShowVehicleDialogAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(0);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke() {
        MultiSelectionDialog vehicleDialog = this.activity.objectDialog;
        if (vehicleDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleDialog");
            throw null;
        }
        BaseRecyclerAdapter adapter = vehicleDialog.adapter;
        ArrayList items;
        Integer itemCount;
        // A null adapter or a null items list leaves itemCount null for the not-null check below.
        if (adapter != null && (items = adapter.items) != null) {
            itemCount = Integer.valueOf(items.size());
        } else {
            itemCount = null;
        }
        Intrinsics.checkNotNull(itemCount);
        if (itemCount.intValue() > 0) {
            // objectDialog is read again here instead of reusing the local variable, so it is
            // checked once more before show.
            Dialog currentVehicleDialog = this.activity.objectDialog;
            if (currentVehicleDialog != null) {
                currentVehicleDialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vehicleDialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
