/*
 * One-argument function attached to a BaseRecyclerAdapter row. Given the clicked View, it calls
 * the adapter's itemClickListener with the holder's position and the item at that position.
 */
package app.base;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.eventloop.c0_2;

public final class RecyclerItemClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final BaseRecyclerAdapter<?, ?> adapter;
    public final BaseRecyclerAdapter.BindingViewHolder<?> holder;

    public RecyclerItemClickListener(int index, BaseRecyclerAdapter<?, ?> adapter, BaseRecyclerAdapter.BindingViewHolder<?> viewHolder) {
        super(1);
        this.index = index;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object param1) {
        c0_2.f((View) param1, "it");
        // index acts only as a sentinel: -1 disables the click, and any other value is otherwise
        // unused.
        if(index != -1) {
            kotlin.jvm.functions.Function2 function2 = adapter.itemClickListener;
            if (function2 != null) {
                // The position is read when the click happens rather than captured at bind, so
                // items inserted or removed since binding still map correctly. NO_POSITION, for
                // example while the row is being removed, skips the callback.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    function2.invoke(position, adapter.getItem(position));
                }
            }
        }

        return sg.j_2.a;
    }
}
