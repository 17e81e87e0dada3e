/*
 * Shows each VehicleItem's vehicle number in rows built by VehicleItemInflater and gives the title
 * a ClickAction built from this adapter and the item.
 */
package app.adapter;

import app.base.BaseRecyclerAdapter;
import app.binding.TitleBinding;
import app.listener.ClickAction;

import com.welratec.dvir.model.VehicleItem;

public final class VehicleAdapter extends BaseRecyclerAdapter<VehicleItem, TitleBinding> {
    public interface VehicleClickListener {

        void onVehicleClick(VehicleItem vehicleItem);
    }
    /**
     * Set once at construction; the field is final, so nothing can replace it later.
     */
    public final VehicleClickListener vehicleClickListener;

    public VehicleAdapter(VehicleClickListener onVehicleClickListener) {
        super(VehicleItemInflater.INSTANCE);
        this.vehicleClickListener = onVehicleClickListener;
    }

    @Override
    public void bindItem(TitleBinding binding, VehicleItem item, int pos) {
        binding.tvTitle.setText(item.getVehicleNo());
        binding.tvTitle.setOnClickListener(new ClickAction(this,item,2));
    }
}
