/*
 * Holds the component list screen's root, its RecyclerView and its empty-state text. All three are
 * passed in through the constructor, since this binding has no inflate or bind. getRoot widens the
 * root to View; the ConstraintLayout type stays available through rootView.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The inspection's component list (fragment_vehicle_inspection_check_point, built by
 * VehicleInspectionCheckPointFragment.special): the list and its empty-state text.
 */
public final class FragmentVehicleInspectionCheckPointBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvVehicleInspectionCheckPoint;
    public final AppCompatTextView tvNoData;

    public FragmentVehicleInspectionCheckPointBinding(ConstraintLayout rootView,
            RecyclerView rvVehicleInspectionCheckPoint, AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.rvVehicleInspectionCheckPoint = rvVehicleInspectionCheckPoint;
        this.tvNoData = tvNoData;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
