package app.listener;

import android.content.Intent;
import android.view.View;

import app.adapter.AttachmentAdapter;
import app.adapter.VehicleAdapter;

import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.delivery.FullScreenDeliveryImageActivity;

/**
 * Row clicks of two adapters, chosen by kind: 1, an attachment row (owner AttachmentAdapter,
 * payload its document URL) opens the image full screen; 2, a vehicle row (owner VehicleAdapter,
 * payload the VehicleItem) goes to the adapter's vehicle listener. A mismatched pair fails with
 * ClassCastException on click.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public ClickAction(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            AttachmentAdapter adapter = (AttachmentAdapter) owner;
            adapter.activity.startActivity(new Intent(adapter.activity, FullScreenDeliveryImageActivity.class)
                    .putExtra("imagePath", (String) payload));
        } else {
            VehicleAdapter adapter = (VehicleAdapter) owner;
            adapter.vehicleClickListener.onVehicleClick((VehicleItem) payload);
        }
    }
}
