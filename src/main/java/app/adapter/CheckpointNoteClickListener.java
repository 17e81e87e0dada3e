/*
 * Click handler that sends a checkpoint row click to the adapter's preview callback. The position
 * and checkpoint are captured when the listener is built and passed on unchanged.
 */
package app.adapter;

import android.view.View;

import com.welratec.dvir.model.Checkpoints;
import kotlin.jvm.functions.Function2;
import app.eventloop.Intrinsics;

public final class CheckpointNoteClickListener implements View.OnClickListener {

    public final CheckpointAdapter owner;
    public final int position;
    public final Checkpoints item;

    public CheckpointNoteClickListener(CheckpointAdapter adapter, int position, Checkpoints item) {
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CheckpointAdapter adapter = owner;
        int position = this.position;
        Checkpoints item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The callback is read when clicked, not when built, and a null callback makes the click a
        // no-op. The position sent is the one captured at bind time, not re-read from the row.
        Function2 callback = adapter.onPreviewClick;
        if (callback != null) {
            callback.invoke(Integer.valueOf(position), item);
        }
    }
}
