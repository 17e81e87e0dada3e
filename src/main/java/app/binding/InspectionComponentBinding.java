package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of lay_vehicle_inspection_component.xml (built by app.adapter.InspectionComponentAdapter):
 * one inspection component's name with the connecting lines (line2 closes the last row).
 */
public final class InspectionComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View line1;
    public final View line2;
    public final AppCompatTextView tvCategoryName;

    public InspectionComponentBinding(ConstraintLayout rootView, View line1, View line2, AppCompatTextView tvCategoryName) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
