/*
 * Inflates the no-vehicle-select dialog layout and returns a binding that holds its root and its
 * select button. A single shared instance is handed to NoVehicleSelectHolder. k receives a
 * LayoutInflater, a parent ViewGroup and an attach flag.
 */
package app.vehicleselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonBinding2;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

import eh.q_2;

import fh.i_2;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class NoVehicleSelectInflater extends i_2 implements q_2 {

    public static final NoVehicleSelectInflater instance = new NoVehicleSelectInflater();

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated with attachToRoot false, and the flag then decides whether it is
        // added to the parent, so the parent must be non-null when the flag is true.
        View inflated = p0.inflate(R.layout.dialog_no_vehicle_select, p1, false);
        if (booleanValue) {
            p1.addView(inflated);
        }
        int id;
        // The button, image and text views are checked in that order, and the first missing one
        // names its id in the exception; for example, a missing image view reports ivObject even
        // if the text view is also missing.
        MaterialButton button = (MaterialButton) z_2.C(inflated, R.id.btnSelectObject);
        if (button != null) {
            if ((AppCompatImageView) z_2.C(inflated, R.id.ivObject) != null) {
                if ((AppCompatTextView) z_2.C(inflated, R.id.tvObject) != null) {
                    // Only the root and the button are kept in the binding; the image and text
                    // views only have to exist.
                    return new ButtonBinding2((ConstraintLayout) inflated, button);
                }
                id = R.id.tvObject;
            } else {
                id = R.id.ivObject;
            }
        } else {
            id = R.id.btnSelectObject;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    public NoVehicleSelectInflater() {
        // Arity 3 matches the three arguments that k takes.
        super(3, ButtonBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/DialogNoVehicleSelectBinding;");
    }
}
