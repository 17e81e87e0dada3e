/*
 * Holds a ConstraintLayout root, a nested StateHeaderBinding for the no-data state and the
 * RecyclerView rvVehicle; the constructor stores them as given.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class StatefulRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final StateHeaderBinding nodataLayout;

    public final RecyclerView rvVehicle;

    public StatefulRecyclerBinding(ConstraintLayout rootView,
            StateHeaderBinding nodataLayout, RecyclerView rvVehicle) {
        this.rootView = rootView;
        this.nodataLayout = nodataLayout;
        this.rvVehicle = rvVehicle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
