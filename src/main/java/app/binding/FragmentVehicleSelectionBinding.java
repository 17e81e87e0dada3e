/*
 * Groups the views of the vehicle selection screen: the save button, the vehicle RecyclerView and
 * a nested StateHeaderBinding for the empty state. The caller finds these views and passes them to
 * the public constructor. No lookup or null check happens here, and getRoot returns the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The vehicle selection screen (fragment_vehicle_selection, built by ui/vehicleSelection
 * BindingInflater): save button, the no-data view and the vehicle list.
 */
public final class FragmentVehicleSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnSave;
    public final StateHeaderBinding noDataView;
    public final RecyclerView rvVehicle;

    public FragmentVehicleSelectionBinding(ConstraintLayout rootView, MaterialButton btnSave,
            StateHeaderBinding noDataView, RecyclerView rvVehicle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.noDataView = noDataView;
        this.rvVehicle = rvVehicle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
