package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of dialog_no_vehicle_select.xml: the no-vehicle-selected dialog; only its button is kept
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class ButtonBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton btnSelectObject;

    public ButtonBinding2(ConstraintLayout root, MaterialButton btnSelectObject) {
        this.root = root;
        this.btnSelectObject = btnSelectObject;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
