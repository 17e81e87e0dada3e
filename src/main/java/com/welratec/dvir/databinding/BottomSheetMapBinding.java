/*
 * References the map bottom sheet's close icon, map list, traffic label, traffic switch and apply
 * button, all found in one bottom_sheet_map tree rooted at a ConstraintLayout. Both inflate
 * overloads end in bind. bind resolves the views in field order through z_2.C and builds the
 * binding only once all five are non-null.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_map.xml. */
public final class BottomSheetMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final RecyclerView rvMap;
    public final AppCompatTextView tvTrafficLayer;
    public final SwitchCompat swTraffic;
    public final AppCompatButton btnApply;

    public BottomSheetMapBinding(ConstraintLayout rootView, AppCompatImageView ivClose, RecyclerView rvMap, AppCompatTextView tvTrafficLayer, SwitchCompat swTraffic, AppCompatButton btnApply) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvMap = rvMap;
        this.tvTrafficLayer = tvTrafficLayer;
        this.swTraffic = swTraffic;
        this.btnApply = btnApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater, but attach is always false. Attaching happens by addView
     * only when asked, so attachToParent true needs a non-null parent.
     */
    public static BottomSheetMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_map, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetMapBinding bind(View rootView) {
        // id records the view being resolved at the moment and is read by the throw after the
        // labelled block.
        int id;
        // A null from any lookup breaks out of missingId with id unchanged. For example, in a
        // layout lacking only swTraffic, the lookups for ivClose, rvMap and tvTrafficLayer
        // succeed, id is R.id.swTraffic at the break, btnApply is never looked up, and the
        // exception names swTraffic.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.rvMap;
            RecyclerView rvMap = (RecyclerView) z_2.C(rootView, id);
            if (rvMap == null) break missingId;
            id = R.id.tvTrafficLayer;
            AppCompatTextView tvTrafficLayer = (AppCompatTextView) z_2.C(rootView, id);
            if (tvTrafficLayer == null) break missingId;
            id = R.id.swTraffic;
            SwitchCompat swTraffic = (SwitchCompat) z_2.C(rootView, id);
            if (swTraffic == null) break missingId;
            id = R.id.btnApply;
            AppCompatButton btnApply = (AppCompatButton) z_2.C(rootView, id);
            if (btnApply == null) break missingId;
            return new BottomSheetMapBinding((ConstraintLayout) rootView, ivClose, rvMap, tvTrafficLayer, swTraffic, btnApply);
        }
        // Reached only through a break, since the success path returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
