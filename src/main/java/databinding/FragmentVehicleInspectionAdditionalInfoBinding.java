/*
 * Holds the additional info screen's root and the LinearLayout column into which fields are added.
 * Both views come in through the constructor. getRoot widens the root to View, so the
 * ConstraintLayout type is reachable only through rootView.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The inspection's additional information (fragment_vehicle_inspection_additional_info, built by
 * VehicleInspectionAdditionalInfoFragment.special): the column the fields are added to.
 */
public final class FragmentVehicleInspectionAdditionalInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout lyAdditionalInfo;

    public FragmentVehicleInspectionAdditionalInfoBinding(ConstraintLayout rootView, LinearLayout lyAdditionalInfo) {
        this.rootView = rootView;
        this.lyAdditionalInfo = lyAdditionalInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
