/*
 * Binds the settings bottom sheet from bottom_sheet_setting: a close icon and the rvSetting
 * RecyclerView under a ConstraintLayout root. inflate produces the tree, and bind resolves both
 * views through z_2.C, throwing for whichever is missing first.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_setting.xml. */
public final class BottomSheetSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final RecyclerView rvSetting;

    public BottomSheetSettingBinding(ConstraintLayout rootView, AppCompatImageView ivClose, RecyclerView rvSetting) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvSetting = rvSetting;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView after inflation, so the returned root is the sheet's own top
     * view either way.
     */
    public static BottomSheetSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_setting, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * There are two lookups, ivClose then rvSetting, and id is set before each. The
     * NullPointerException after the labelled block therefore names the one that came back null,
     * and rvSetting is never looked up when ivClose is absent.
     */
    public static BottomSheetSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.rvSetting;
            RecyclerView rvSetting = (RecyclerView) z_2.C(rootView, id);
            if (rvSetting == null) break missingId;
            return new BottomSheetSettingBinding((ConstraintLayout) rootView, ivClose, rvSetting);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
