/*
 * Collects the five views of the load selection bottom sheet under a LinearLayout root: the close
 * icon, the rgGrpSelection RadioGroup, the rbQrCode and rbManual radio buttons and the apply
 * button. inflate inflates bottom_sheet_load_selection and forwards the root to bind. bind fetches
 * each view with z_2.C, casts it to its field type and uses one labelled block, so a single throw
 * covers every missing view.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_load_selection.xml. */
public final class BottomSheetLoadSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final RadioGroup rgGrpSelection;
    public final AppCompatRadioButton rbQrCode;
    public final AppCompatRadioButton rbManual;
    public final AppCompatButton btnApply;

    public BottomSheetLoadSelectionBinding(LinearLayout rootView, AppCompatImageView ivClose, RadioGroup rgGrpSelection, AppCompatRadioButton rbQrCode, AppCompatRadioButton rbManual, AppCompatButton btnApply) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rgGrpSelection = rgGrpSelection;
        this.rbQrCode = rbQrCode;
        this.rbManual = rbManual;
        this.btnApply = btnApply;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetLoadSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetLoadSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_load_selection, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetLoadSelectionBinding bind(View rootView) {
        // id lives outside the block so that the throw after it can still read which lookup was
        // tried last.
        int id;
        // The block is left either by the return at its end or by a break after a null lookup, so
        // the code after it is reached only on failure.
        missingId: {
            id = R.id.ivClose;
            // Each step stores the id first and then looks it up, which is how the message names
            // the right view. For example, if rbQrCode comes back null, id still holds
            // R.id.rbQrCode at the break, rbManual and btnApply are never fetched, and the message
            // names rbQrCode.
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.rgGrpSelection;
            RadioGroup rgGrpSelection = (RadioGroup) z_2.C(rootView, id);
            if (rgGrpSelection == null) break missingId;
            id = R.id.rbQrCode;
            AppCompatRadioButton rbQrCode = (AppCompatRadioButton) z_2.C(rootView, id);
            if (rbQrCode == null) break missingId;
            id = R.id.rbManual;
            AppCompatRadioButton rbManual = (AppCompatRadioButton) z_2.C(rootView, id);
            if (rbManual == null) break missingId;
            id = R.id.btnApply;
            AppCompatButton btnApply = (AppCompatButton) z_2.C(rootView, id);
            if (btnApply == null) break missingId;
            return new BottomSheetLoadSelectionBinding((LinearLayout) rootView, ivClose, rgGrpSelection, rbQrCode, rbManual, btnApply);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
