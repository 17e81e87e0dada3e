/*
 * Holds the home screen's root and five of its views as public final fields, so code that sets up
 * the screen can reach the check-in/out button, the profile and status images, the vehicle
 * selector and the list directly. The constructor only assigns its arguments and checks none of
 * them for null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Binding of res/layout/fragment_home.xml, built by com.welratec.dvir.ui.home.HomeBindingInflater.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnCheckInOut;
    public final ShapeableImageView imgProfile;
    public final AppCompatImageView imgUserStatus;
    public final AppCompatImageView ivVehicleSelect;
    public final BaseRecyclerView rvHome;

    public FragmentHomeBinding(ConstraintLayout rootView, AppCompatButton btnCheckInOut, ShapeableImageView imgProfile,
            AppCompatImageView imgUserStatus, AppCompatImageView ivVehicleSelect, BaseRecyclerView rvHome) {
        this.rootView = rootView;
        this.btnCheckInOut = btnCheckInOut;
        this.imgProfile = imgProfile;
        this.imgUserStatus = imgUserStatus;
        this.ivVehicleSelect = ivVehicleSelect;
        this.rvHome = rvHome;
    }

    /**
     * The root handed back is the ConstraintLayout given to the constructor, returned as a plain
     * View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
