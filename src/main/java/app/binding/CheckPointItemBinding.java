/*
 * Holds typed references to one vehicle inspection checkpoint row under a LinearLayout root: an
 * icon, two line views, a main ConstraintLayout panel, and text views for the checkpoint's count,
 * detail and name. The caller passes the views in and they are stored unchecked; getRoot returns
 * the LinearLayout, so callers need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of lay_vehicle_inspection_check_point.xml: one inspection checkpoint row
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class CheckPointItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatImageView ivCheckPoint;

    /**
     * line1 and line2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    public final View line1;

    public final View line2;

    public final ConstraintLayout panelMain;

    public final AppCompatTextView tvCheckPointCount;

    public final AppCompatTextView tvCheckPointDetail;

    public final AppCompatTextView tvCheckPointName;

    public CheckPointItemBinding(LinearLayout root, AppCompatImageView ivCheckPoint, View line1, View line2, ConstraintLayout panelMain, AppCompatTextView tvCheckPointCount, AppCompatTextView tvCheckPointDetail, AppCompatTextView tvCheckPointName) {
        this.root = root;
        this.ivCheckPoint = ivCheckPoint;
        this.line1 = line1;
        this.line2 = line2;
        this.panelMain = panelMain;
        this.tvCheckPointCount = tvCheckPointCount;
        this.tvCheckPointDetail = tvCheckPointDetail;
        this.tvCheckPointName = tvCheckPointName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
