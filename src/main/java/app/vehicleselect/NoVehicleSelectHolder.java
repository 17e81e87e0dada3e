/*
 * Dialog fragment built from the shared no-vehicle-select inflater, holding a no-argument callback
 * supplied by whoever creates it.
 */
package app.vehicleselect;

import app.base.BaseBindingDialogFragment;
import app.binding.ButtonBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dialog shown when no vehicle is selected
public class NoVehicleSelectHolder extends BaseBindingDialogFragment<ButtonBinding2> {

    public Function0<Unit> onSelect;

    public static final int itemViewType = 0;

    public NoVehicleSelectHolder(Function0<Unit> onSelect) {
        super(NoVehicleSelectInflater.instance);
        this.onSelect = onSelect;
    }
}
