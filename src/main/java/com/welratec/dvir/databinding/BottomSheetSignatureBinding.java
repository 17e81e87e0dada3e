/*
 * Binds the signature bottom sheet from bottom_sheet_signature: a close icon, a SignatureView pad
 * and the clear and submit buttons, under a ConstraintLayout root. inflate hands the inflated root
 * to bind. bind resolves the four views in that order via z_2.C, casts each to its field type and
 * returns a binding only when none is null.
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
import com.welratec.dvir.widget.signatureview.SignatureView;

import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_signature.xml. */
public final class BottomSheetSignatureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final SignatureView viewSignaturePad;
    public final AppCompatButton btnClear;
    public final AppCompatButton btnSubmit;

    public BottomSheetSignatureBinding(ConstraintLayout rootView, AppCompatImageView ivClose, SignatureView viewSignaturePad, AppCompatButton btnClear, AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.viewSignaturePad = viewSignaturePad;
        this.btnClear = btnClear;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the tree detached, so the caller places getRoot() itself.
     */
    public static BottomSheetSignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_signature, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, and a null result breaks out of missingId with that id
     * kept. For example, with the pad present but no btnClear, id stays R.id.btnClear, btnSubmit
     * is skipped, and the exception names btnClear.
     */
    public static BottomSheetSignatureBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.viewSignaturePad;
            // The cast requires the view at viewSignaturePad to be a SignatureView. Otherwise a
            // ClassCastException is thrown instead of the missing-view exception.
            SignatureView viewSignaturePad = (SignatureView) z_2.C(rootView, id);
            if (viewSignaturePad == null) break missingId;
            id = R.id.btnClear;
            AppCompatButton btnClear = (AppCompatButton) z_2.C(rootView, id);
            if (btnClear == null) break missingId;
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = (AppCompatButton) z_2.C(rootView, id);
            if (btnSubmit == null) break missingId;
            return new BottomSheetSignatureBinding((ConstraintLayout) rootView, ivClose, viewSignaturePad, btnClear, btnSubmit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
