/*
 * Click handler for one inspection component row, created in the checkpoint adapter's bind step.
 * On click it passes that row's component to the adapter's component listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welratec.dvir.model.InspectionFormData;
import app.eventloop.Intrinsics;

public final class ComponentClickListener implements View.OnClickListener {

    public final InspectionCheckPointAdapter adapter;
    /**
     * The holder is kept next to the component. The component sent is the one bound when this
     * listener was built; each bind installs a new listener, so a rebound holder gets a fresh one.
     */
    public final InspectionCheckPointAdapter.ComponentViewHolder holder;
    public final InspectionFormData.Component component;

    public ComponentClickListener(InspectionCheckPointAdapter adapter, InspectionCheckPointAdapter.ComponentViewHolder holder, InspectionFormData.Component component) {

        this.adapter = adapter;
        this.holder = holder;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        InspectionCheckPointAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        InspectionFormData.Component component = this.component;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(component, "$item");
        // The adapter takes this listener in its constructor, so it is called here without a null
        // check. It receives only the component, not the row position.
        InspectionCheckPointAdapter.OnComponentClickListener listener = adapter.listener;
        holder.getAdapterPosition();
        listener.onComponentClick(component);
    }
}
