/*
 * Holds one vehicle row's views so a list adapter can show the vehicle and mark the chosen row
 * with the radio button. Fields are final and set once by the constructor without checks; getRoot
 * returns root typed as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of lay_vehicle_item.xml (built by app.adapter.VehicleListAdapter.VehicleItemInflater): a
 * vehicle row with its number and name, type, driver, status and the selection radio button.
 */
public final class VehicleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Selection state lives in this button; the binding itself keeps no record of which row is
     * selected.
     */
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView driverNameText;
    /** tvVehicleName: "number - name". */
    public final AppCompatTextView vehicleNoText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView vehicleTypeText;

    public VehicleItemBinding(ConstraintLayout root, AppCompatRadioButton radioButton, AppCompatTextView driverNameText,
            AppCompatTextView vehicleNoText, AppCompatTextView statusText, AppCompatTextView vehicleTypeText) {
        this.root = root;
        this.radioButton = radioButton;
        this.driverNameText = driverNameText;
        this.vehicleNoText = vehicleNoText;
        this.statusText = statusText;
        this.vehicleTypeText = vehicleTypeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
