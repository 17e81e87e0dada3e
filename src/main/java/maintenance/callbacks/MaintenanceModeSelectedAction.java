/*
 * Reacts to a maintenance mode being picked: the mode's name goes into tvMaintenanceMode, its id
 * is stored as the activity's maintenanceTypeId, and applyTypeLayout is called with that id.
 */
package maintenance.callbacks;

import app.binding.MaintenanceDetailBinding;

import app.eventloop.Intrinsics;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceModeSelectedAction extends Lambda implements Function2 {

    public final MaintenanceDetailActivity activity;

    public MaintenanceModeSelectedAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(2);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke(Object modeId, Object modeName) {
        // The id arrives as a boxed Number and intValue narrows wider types such as Long to int;
        // the name must be a non-null String or the check throws before the field is updated.
        int intValue = ((Number) modeId).intValue();
        String checkName = (String) modeName;
        Intrinsics.checkNotNullParameter(checkName, "checkName");
        ((MaintenanceDetailBinding) this.activity.getBinding()).tvMaintenanceMode.setValueText(checkName);
        MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
        maintenanceDetailActivity.maintenanceTypeId = intValue;
        maintenanceDetailActivity.applyTypeLayout(intValue);
        return Unit.INSTANCE;
    }
}
