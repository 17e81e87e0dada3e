/*
 * Shared click handler that sends a row click to one of two adapters' callbacks. The branch is
 * chosen by a type code fixed at construction.
 */
package app.adapter;

import android.view.View;

import app.base.BaseRecyclerAdapter;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.UnloadItems;
import kotlin.jvm.functions.Function2;
import app.eventloop.Intrinsics;

// type 0 handles a checkpoint adapter click, any other type an unload item click
public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * Held as the base adapter type and cast in onClick, so owner and item must match the type.
     * Type 0 needs CheckpointAdapter with Checkpoints; any other type needs UnloadAdapter with
     * UnloadItems, or the cast fails.
     */
    public final BaseRecyclerAdapter owner;
    /**
     * Captured at construction and passed on as is; it is not re-read when the click happens.
     */
    public final int position;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CheckpointAdapter adapter = (CheckpointAdapter) owner;
                int pos = position;
                Checkpoints cp = (Checkpoints) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(cp, "$item");
                // Type 0 calls onLoadClick; a null callback leaves the click unhandled. The unload
                // branch behaves the same way with itemClickListener.
                Function2 loadCallback = adapter.onLoadClick;
                if (loadCallback != null) {
                    loadCallback.invoke(pos, cp);
                }
                return;
            }
            default: {
                UnloadAdapter adapter = (UnloadAdapter) owner;
                int pos = position;
                UnloadItems ul = (UnloadItems) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(ul, "$item");
                Function2 itemCallback = adapter.itemClickListener;
                if (itemCallback != null) {
                    itemCallback.invoke(pos, ul);
                }
            }
        }
    }

    public ItemClickListener2(BaseRecyclerAdapter owner, int position, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public final int type;
}
