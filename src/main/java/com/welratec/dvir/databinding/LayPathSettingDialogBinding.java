/*
 * Binds the path settings dialog from lay_path_setting_dialog: a close icon and the swActualPath
 * and swDefinePath switches under a LinearLayout root. inflate builds the tree and calls bind,
 * which fetches the three views through z_2.C in that order.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** View binding for res/layout/lay_path_setting_dialog.xml. */
public final class LayPathSettingDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final SwitchCompat swActualPath;
    public final SwitchCompat swDefinePath;

    public LayPathSettingDialogBinding(LinearLayout rootView, AppCompatImageView ivClose, SwitchCompat swActualPath, SwitchCompat swDefinePath) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.swActualPath = swActualPath;
        this.swDefinePath = swDefinePath;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayPathSettingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only decides whether addView runs after inflation; the inflater itself never
     * attaches, so a true flag needs a non-null parent.
     */
    public static LayPathSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_path_setting_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * id is set before each lookup, so a null result breaks from missingId with id naming that
     * view. For example, with ivClose present and swActualPath missing, swDefinePath is never
     * looked up and the message names swActualPath.
     */
    public static LayPathSettingDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.swActualPath;
            SwitchCompat swActualPath = (SwitchCompat) z_2.C(rootView, id);
            if (swActualPath == null) break missingId;
            id = R.id.swDefinePath;
            SwitchCompat swDefinePath = (SwitchCompat) z_2.C(rootView, id);
            if (swDefinePath == null) break missingId;
            // Reached only when all three views were found, and the root must be a LinearLayout
            // for the cast.
            return new LayPathSettingDialogBinding((LinearLayout) rootView, ivClose, swActualPath, swDefinePath);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
