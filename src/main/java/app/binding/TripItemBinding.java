/*
 * Holds a trip row's root, its checkpoint button and its five text views, so an adapter can fill
 * one row per trip. Every field is final and set once by the constructor, which checks nothing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of lay_trip_item.xml (built by app.adapter.TripItemBindingInflater): one trip row with its
 * vehicle, start and end places, delivery time, status and checkpoint button.
 */
public final class TripItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCheckPoint;
    public final AppCompatTextView tvDeliveryBy;
    public final AppCompatTextView tvEndLocation;
    public final AppCompatTextView tvJobStatus;
    public final AppCompatTextView tvStartLocation;
    public final AppCompatTextView tvVehicleName;

    public TripItemBinding(ConstraintLayout rootView, MaterialButton btnCheckPoint, AppCompatTextView tvDeliveryBy,
            AppCompatTextView tvEndLocation, AppCompatTextView tvJobStatus, AppCompatTextView tvStartLocation,
            AppCompatTextView tvVehicleName) {
        this.rootView = rootView;
        this.btnCheckPoint = btnCheckPoint;
        this.tvDeliveryBy = tvDeliveryBy;
        this.tvEndLocation = tvEndLocation;
        this.tvJobStatus = tvJobStatus;
        this.tvStartLocation = tvStartLocation;
        this.tvVehicleName = tvVehicleName;
    }

    /**
     * Declared as View, so callers that need ConstraintLayout methods use the rootView field
     * instead.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
