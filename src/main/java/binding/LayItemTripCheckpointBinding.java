/*
 * Holds the views of one trip checkpoint row: a root ConstraintLayout plus eleven child views,
 * namely the bin background and image, the deliver, navigation and preview buttons, a constraint
 * Group, an info icon and four text views. The constructor only stores the references it is given,
 * with no lookup or null check, so whoever builds it must pass views already found.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of lay_item_trip_checkpoint.xml: one checkpoint row of a trip
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class LayItemTripCheckpointBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View bgBinBackground;

    public final MaterialButton btnDeliver;

    public final MaterialButton btnNavigation;

    public final MaterialButton btnPreview;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so
     * changing this group's visibility changes every view it lists in the layout.
     */
    public final Group groupDeliver;

    public final AppCompatImageView ivBin;

    public final ImageView ivCheckPointInfo;

    public final AppCompatTextView lblBinStatus;

    public final AppCompatTextView tvBinName;

    public final AppCompatTextView tvCheckPointType;

    public final AppCompatTextView tvStoppageType;

    /**
     * Arguments follow the field order; the three MaterialButtons and the four AppCompatTextViews
     * share types, so swapping two of the same type still compiles but binds the wrong views.
     */
    public LayItemTripCheckpointBinding(ConstraintLayout root, View bgBinBackground, MaterialButton btnDeliver, MaterialButton btnNavigation, MaterialButton btnPreview, Group groupDeliver, AppCompatImageView ivBin, ImageView ivCheckPointInfo, AppCompatTextView lblBinStatus, AppCompatTextView tvBinName, AppCompatTextView tvCheckPointType, AppCompatTextView tvStoppageType) {
        this.root = root;
        this.bgBinBackground = bgBinBackground;
        this.btnDeliver = btnDeliver;
        this.btnNavigation = btnNavigation;
        this.btnPreview = btnPreview;
        this.groupDeliver = groupDeliver;
        this.ivBin = ivBin;
        this.ivCheckPointInfo = ivCheckPointInfo;
        this.lblBinStatus = lblBinStatus;
        this.tvBinName = tvBinName;
        this.tvCheckPointType = tvCheckPointType;
        this.tvStoppageType = tvStoppageType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
