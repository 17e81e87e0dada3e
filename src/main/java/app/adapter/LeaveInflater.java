/*
 * Builds a LeaveStatusBinding from the lay_leave_status layout, and its single INSTANCE is what
 * LeaveAdapter hands to its base class. invoke takes an inflater, a parent and an attach flag as
 * untyped arguments and inflates the layout. It then checks each required child view before
 * building the binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.binding.LeaveStatusBinding;
import com.dvir.vipdriver.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.jvm.functions.Function3;

public final class LeaveInflater extends fh.i_2 implements Function3 {
    public static final LeaveInflater INSTANCE = new LeaveInflater();

    public LeaveInflater() {
        // Passes arity 3, the binding class, and the name and JVM descriptor of a three-argument
        // inflate method to the superclass.
        super(3, LeaveStatusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayLeaveStatusBinding;");
    }

    @Override
    @androidx.annotation.NonNull
    public final LeaveStatusBinding invoke(@androidx.annotation.NonNull Object o0, Object o1, Object o2) {
        // The arguments are cast blindly; a null attach flag throws NullPointerException when
        // unboxed below.
        LayoutInflater p0 = (LayoutInflater) o0; ViewGroup p1 = (ViewGroup) o1; Boolean p2 = (Boolean) o2;
        // Inflated detached so the parent only supplies layout parameters; it is attached by hand
        // when the flag is true, which then needs a non-null parent.
        final View root = p0.inflate(R.layout.lay_leave_status, p1, false);
        if(p2) {
            p1.addView(root);
        }

        int id = R.id.progressLeave;
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) androidx.activity.z_2.C(root, id);
        if(progressIndicator == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.txtLeaveCounter;
        AppCompatTextView txtCounter = (AppCompatTextView) androidx.activity.z_2.C(root, id);
        if(txtCounter == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.txtLeaveLabel;
        AppCompatTextView txtLabel = (AppCompatTextView) androidx.activity.z_2.C(root, id);
        if(txtLabel == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        return new LeaveStatusBinding(
                (CardView) root,
                progressIndicator,
                txtCounter,
                txtLabel
        );
    }
}
