/*
 * Shows the activity's typeDialog, and only when that dialog's adapter holds at least one item.
 */
package maintenance.callbacks;

import android.app.Dialog;

import app.base.BaseRecyclerAdapter;

import app.eventloop.Intrinsics;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.filter.FilterDialog2;

public final class ShowAdapterDialogAction extends Lambda implements Function0 {

    public final MaintenanceDetailActivity activity;

    public ShowAdapterDialogAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(0);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke() {
        FilterDialog2 typeDialog = this.activity.typeDialog;
        Integer itemCount = null;
        String propertyName = "adapter";
        // With no typeDialog, or with a null items list, itemCount is still null when it reaches
        // the not-null check below; a dialog whose adapter was never set throws
        // UninitializedPropertyAccessException instead.
        if (typeDialog != null) {
            BaseRecyclerAdapter adapter = typeDialog.adapter;
            if (adapter != null) {
                ArrayList items = adapter.items;
                if (items != null) {
                    itemCount = Integer.valueOf(items.size());
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
        }
        Intrinsics.checkNotNull(itemCount);
        // A zero count keeps the dialog closed, so an empty picker is not shown.
        if (itemCount.intValue() > 0) {
            Dialog dialog = this.activity.typeDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
