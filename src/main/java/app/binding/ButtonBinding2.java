package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import e3.a_2;

/**
 * View binding of dialog_no_vehicle_select.xml: the no-vehicle-selected dialog; only its button is kept
 * Written by hand; getRoot() (a()) returns the layout's root view.
 */
public final class ButtonBinding2 implements a_2 {
    public final ConstraintLayout root;

    public final MaterialButton btnSelectObject;

    public ButtonBinding2(ConstraintLayout root, MaterialButton btnSelectObject) {
        this.root = root;
        this.btnSelectObject = btnSelectObject;
    }

    @Override
    public View a() {
        return root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
