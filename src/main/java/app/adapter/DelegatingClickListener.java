/*
 * Forwards a row click to a callback held by the owning adapter, passing the row position and item
 * that were captured when the listener was built.
 */
package app.adapter;

import android.view.View;

import app.base.BaseRecyclerAdapter;

import com.welratec.dvir.model.DriverImagesItem;
import com.welratec.dvir.model.DaldaRel;

/**
 * One listener serves two adapters. Type 0 expects a PhotoAdapter with a DriverImagesItem; any
 * other value expects a DaldaRelAdapter with a DaldaRel. A mismatch throws
 * ClassCastException.
 */
public final class DelegatingClickListener implements View.OnClickListener {

    public final BaseRecyclerAdapter owner;
    public final int position;
    public final Object item;
    public final int type;

    /**
     * type selects the branch in onClick. PhotoAdapter passes 0 for its delete icon.
     */
    public DelegatingClickListener(BaseRecyclerAdapter owner,
                                   int position,
                                   Object item,
                                   int type) {
        this.owner = owner;
        this.position = position;
        this.item = item;this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Case 0 always calls PhotoAdapter's delete callback. The default case calls
        // DaldaRelAdapter's checkpoint callback only when one has been set, so a click with no
        // callback set does nothing.
        switch (type) {
            case 0:
                PhotoAdapter adapter = (PhotoAdapter) owner;
                // This is the position captured at bind time, not read at click time. If rows
                // shift before the click, it can differ from the row's current position.
                int position = this.position;
                DriverImagesItem item = (DriverImagesItem) this.item;
                oh.c0_2.f(adapter, "this$0");
                oh.c0_2.f(item, "$item");
                adapter.onItemDelete.invoke(position, item);
                break;

            default:
                DaldaRelAdapter adapter2 = (DaldaRelAdapter) owner;
                int position2 = this.position;
                DaldaRel item2 = (DaldaRel) this.item;
                oh.c0_2.f(adapter2, "this$0");
                oh.c0_2.f(item2, "$item");
                kotlin.jvm.functions.Function2 onCheckPointClick = adapter2.onCheckPointClick;
                if (onCheckPointClick != null) {
                    onCheckPointClick.invoke(position2, item2);
                }
                break;

        }

    }
}
