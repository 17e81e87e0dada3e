/*
 * Opens the activity's date picker on estimateRecoveryCalendar, with maintenanceCalendar as the
 * second calendar, null as the third and false as the flag. It then sets dateTarget to 1; the
 * start and recovery actions use 0 and 2.
 */
package maintenance.callbacks;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenEndDateAction extends Lambda implements Function0 {

    public final MaintenanceDetailActivity activity;

    public OpenEndDateAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(0);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke() {
        MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
        maintenanceDetailActivity.showDatePicker(maintenanceDetailActivity.estimateRecoveryCalendar, maintenanceDetailActivity.maintenanceCalendar, null, false);
        this.activity.dateTarget = 1;
        return Unit.INSTANCE;
    }
}
