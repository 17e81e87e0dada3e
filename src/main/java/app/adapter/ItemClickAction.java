/*
 * Routes a row tap back to the adapter that built the listener, with the branch fixed by the
 * constructor used, which sets kind. A CheckpointAdapter row forwards its position and checkpoint
 * to onUnloadClick. A MapTypeAdapter row records itself as the selection, tells the adapter's
 * listener and then redraws.
 */
package app.adapter;

import android.view.View;

import app.base.BaseRecyclerAdapter;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.MapTypeItem;
import kotlin.jvm.functions.Function2;

public final class ItemClickAction implements View.OnClickListener {
    // 0: checkpoint click, otherwise: map type selection
    public final int kind;
    public final BaseRecyclerAdapter owner;
    public final Object item;
    /**
     * Position captured when the row was bound; it is not refreshed if rows move later.
     */
    public final int position;

    public ItemClickAction(@androidx.annotation.NonNull MapTypeAdapter adapter, @androidx.annotation.NonNull MapTypeItem item, int position) {
        this.kind = 1;
        this.owner = adapter;
        this.item = item;
        this.position = position;
    }

    public ItemClickAction(CheckpointAdapter adapter, int position, Checkpoints item) {
        this.kind = 0;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View view) {
        switch(this.kind) {
            case 0: {
                CheckpointAdapter adapter = (CheckpointAdapter) this.owner;
                int pos = this.position;
                Checkpoints checkpoint = (Checkpoints) this.item;
                Function2 onUnloadClick = adapter.onUnloadClick;
                if(onUnloadClick != null) {
                    onUnloadClick.invoke(pos, checkpoint);
                }
                break;
            }
            default: {
                MapTypeAdapter adapter = (MapTypeAdapter) this.owner;
                MapTypeItem mapItem = (MapTypeItem) this.item;
                int pos = this.position;
                // Selection is stored before the listener runs, so the callback already sees the
                // new selectedMapId and selectedMapPosition.
                adapter.selectedMapId = mapItem.getMapId();
                adapter.selectedMapPosition = pos;
                final Function2 itemClickListener = adapter.itemClickListener;
                if(itemClickListener != null) {
                    itemClickListener.invoke(pos, mapItem);
                }
                // Rebinding every row makes MapTypeAdapter.bindItem re-check each radio against
                // selectedMapId, which unchecks the previous choice.
                adapter.notifyDataSetChanged();
                break;
            }
        }

    }
}
