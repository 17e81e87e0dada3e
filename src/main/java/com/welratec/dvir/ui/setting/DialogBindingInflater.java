/*
 * Inflates lay_reject_dialog into a ButtonBinding for ELockRejectDialog, taking a LayoutInflater,
 * a parent ViewGroup and an attach flag. The view is always inflated with attach false and is
 * added to the parent by hand only when the flag is true. It then requires non-null z_2.C results
 * for btnOk and tvMessage, keeps only the button, and throws naming the first id that failed.
 */
package com.welratec.dvir.ui.setting;

import app.binding.ButtonBinding;
import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function3;

import runtime.FunctionRef;

public final class DialogBindingInflater extends FunctionRef implements Function3 {
    public static final DialogBindingInflater INSTANCE = new DialogBindingInflater();

    public DialogBindingInflater() {
        super(3, ButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayRejectDialogBinding;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        NullChecks.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.lay_reject_dialog, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or addView throws a
            // NullPointerException before any id is checked.
            viewGroup.addView(view);
        }
        int missingId = R.id.btnOk;
        MaterialButton button = (MaterialButton) z_2.C(view, R.id.btnOk);
        if (button != null) {
            missingId = R.id.tvMessage;
            if ((AppCompatTextView) z_2.C(view, R.id.tvMessage) != null) {
                return new ButtonBinding((ConstraintLayout) view, button);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
