/*
 * Callback taking a position and an unload item. It opens the add/edit item screen for that item
 * through the activity's result launcher, so the outcome comes back to the activity. The intent
 * passes the checkpoint and actual job ids and marks the entry as manual and not from load.
 */
package app.loadunload;

import android.content.Intent;

import com.welratec.dvir.model.UnloadItems;
import com.welratec.dvir.ui.loadunload.AddEditItemActivity;
import com.welratec.dvir.ui.loadunload.UnloadItemsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemAddLauncher extends Lambda implements Function2 {

    public final UnloadItemsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        UnloadItems item = (UnloadItems) obj2;
        // A null item throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(item, "item");
        // checkPointId and actualJobId are read through getValue and cast to Number, so each must
        // hold a numeric value when this runs.
        Intent intent = new Intent(activity, AddEditItemActivity.class)
                .putExtra("isManual", true)
                .putExtra("check_point_id", ((Number) activity.checkPointId.getValue()).intValue())
                .putExtra("actual_job_id", ((Number) activity.actualJobId.getValue()).intValue())
                .putExtra("is_from_load", false)
                .putExtra("data", item);
        activity.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public ItemAddLauncher(UnloadItemsActivity activity) {
        super(2);
        this.activity = activity;
    }
}
