/*
 * Click handler bound to one checkpoint row. It keeps the adapter, the row position and the
 * checkpoint given at construction. On click it hands the position and checkpoint to the adapter's
 * checkpoint-click callback.
 */
package app.adapter;

import android.view.View;

import com.welratec.dvir.model.Checkpoints;
import kotlin.jvm.functions.Function2;
import app.eventloop.Intrinsics;

public final class CheckpointClickListener implements View.OnClickListener {

    public final CheckpointAdapter owner;
    public final int position;
    public final Checkpoints item;

    public CheckpointClickListener(CheckpointAdapter owner, int position, Checkpoints item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CheckpointAdapter adapter = owner;
        int pos = position;
        Checkpoints cp = item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(cp, "$item");
        // The callback is read at click time, so one set on the adapter after binding still fires.
        // When none is set, the click does nothing.
        Function2 callback = adapter.onCheckpointClick;
        if (callback != null) {
            callback.invoke(Integer.valueOf(pos), cp);
        }
    }
}
