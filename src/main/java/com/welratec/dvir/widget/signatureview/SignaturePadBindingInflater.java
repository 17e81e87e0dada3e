/*
 * Inflates the signature pad layout and turns it into an ActivitySignaturePadBinding for
 * SignaturePadActivity through the shared INSTANCE. The children are checked in a fixed order: app
 * bar, cancel button, save button, toolbar, then signature view. Each check updates the id of the
 * child being looked for, so when a child is missing, the thrown NullPointerException names the
 * first absent one. A binding is returned only when all five are found.
 */
package com.welratec.dvir.widget.signatureview;

import app.binding.ActivitySignaturePadBinding;
import app.binding.StateHeaderBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import internal.FunctionReference;

public final class SignaturePadBindingInflater extends FunctionReference implements Function1 {
    public static final SignaturePadBindingInflater INSTANCE = new SignaturePadBindingInflater();

    public SignaturePadBindingInflater() {
        super(1, ActivitySignaturePadBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivitySignaturePadBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        View view = inflater.inflate(R.layout.activity_signature_pad, null, false);
        // Tracks the view id that is reported when a required child is missing
        int id = R.id.appBarLayout;
        // The app bar is only checked for presence; it is not stored in the binding.
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            id = R.id.btnCancel;
            MaterialButton btnCancel = (MaterialButton) z_2.C(view, R.id.btnCancel);
            if (btnCancel != null) {
                id = R.id.btnSave;
                MaterialButton btnSave = (MaterialButton) z_2.C(view, R.id.btnSave);
                if (btnSave != null) {
                    id = R.id.toolbar;
                    // The toolbar is fetched as a plain View and passed to
                    // StateHeaderBinding.bindToolbar. The result of that call is not kept, and the
                    // toolbar does not reach the returned binding.
                    View toolbar = z_2.C(view, R.id.toolbar);
                    if (toolbar != null) {
                        StateHeaderBinding.bindToolbar(toolbar);
                        id = R.id.viewSignaturePad;
                        SignatureView signatureView = (SignatureView) z_2.C(view, R.id.viewSignaturePad);
                        if (signatureView != null) {
                            // The binding holds only the root, the two buttons and the signature
                            // view, so the toolbar and app bar are not reachable through it.
                            return new ActivitySignaturePadBinding((ConstraintLayout) view, btnCancel, btnSave, signatureView);
                        }
                    }
                }
            }
        }
        // The id names the last child checked. If the cancel button is found but btnSave is not,
        // the id is btnSave and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
