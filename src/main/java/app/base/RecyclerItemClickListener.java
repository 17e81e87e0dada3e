package app.base;

import android.view.View;

import app.eventloop.c0_2;

public final class RecyclerItemClickListener extends fh.j_2 implements eh.l_2 {
    public final int index;
    public final BaseRecyclerAdapter<Object, e3.a_2> adapter;
    public final BaseRecyclerAdapter.BindingViewHolder<e3.a_2> holder;

    public RecyclerItemClickListener(int index, BaseRecyclerAdapter<Object, e3.a_2> adapter, BaseRecyclerAdapter.BindingViewHolder<e3.a_2> viewHolder) {
        super(1);
        this.index = index;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object param1) {
        c0_2.f((View) param1, "it");
        // An index of -1 turns off click dispatch for this holder.
        if(index != -1) {
            eh.p_2 function2 = adapter.itemClickListener;
            if (function2 != null) {
                // The position is read at click time rather than taken from index, so it follows
                // moves since binding.
                function2.invoke(holder.getBindingAdapterPosition(), adapter.getItem(holder.getBindingAdapterPosition()));
            }
        }

        return sg.j_2.a;
    }
}
