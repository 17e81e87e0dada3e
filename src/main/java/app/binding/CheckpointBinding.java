/*
 * Holds typed references to one checkpoint row of a job. The row has a bin icon with its
 * background view, a status label and a name, and five buttons for deliver, load, navigation,
 * preview and unload. It also has a deliver Group and text views for state, type, estimate, halt
 * and location. All sixteen are passed to the constructor in field order and stored as given, and
 * getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of lay_item_checkpoint.xml: one checkpoint row of a job
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class CheckpointBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View bgBinBackground;

    public final MaterialButton btnDeliver;

    public final MaterialButton btnLoad;

    public final MaterialButton btnNavigation;

    public final MaterialButton btnPreview;

    public final MaterialButton btnUnload;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
     * changing this one field shows or hides all of them together.
     */
    public final Group groupDeliver;

    public final AppCompatImageView ivBin;

    public final AppCompatTextView lblBinStatus;

    public final AppCompatTextView tvBinName;

    public final AppCompatTextView tvCheckPointState;

    public final AppCompatTextView tvCheckPointType;

    public final AppCompatTextView tvEst;

    public final AppCompatTextView tvHalt;

    public final AppCompatTextView tvLocation;

    /**
     * Several neighbouring parameters share a type, such as the five MaterialButtons and the six
     * text views, so swapped arguments would still compile.
     */
    public CheckpointBinding(ConstraintLayout root, View bgBinBackground, MaterialButton btnDeliver, MaterialButton btnLoad, MaterialButton btnNavigation, MaterialButton btnPreview, MaterialButton btnUnload, Group groupDeliver, AppCompatImageView ivBin, AppCompatTextView lblBinStatus, AppCompatTextView tvBinName, AppCompatTextView tvCheckPointState, AppCompatTextView tvCheckPointType, AppCompatTextView tvEst, AppCompatTextView tvHalt, AppCompatTextView tvLocation) {
        this.root = root;
        this.bgBinBackground = bgBinBackground;
        this.btnDeliver = btnDeliver;
        this.btnLoad = btnLoad;
        this.btnNavigation = btnNavigation;
        this.btnPreview = btnPreview;
        this.btnUnload = btnUnload;
        this.groupDeliver = groupDeliver;
        this.ivBin = ivBin;
        this.lblBinStatus = lblBinStatus;
        this.tvBinName = tvBinName;
        this.tvCheckPointState = tvCheckPointState;
        this.tvCheckPointType = tvCheckPointType;
        this.tvEst = tvEst;
        this.tvHalt = tvHalt;
        this.tvLocation = tvLocation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
