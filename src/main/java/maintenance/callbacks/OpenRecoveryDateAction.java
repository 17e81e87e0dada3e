/*
 * Opens the activity's date picker on recoveryCalendar, with maintenanceDateCopy as the second
 * calendar, todayCalendar as the third and true as the flag. It then sets dateTarget to 2; the
 * start and end actions use 0 and 1.
 */
package maintenance.callbacks;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRecoveryDateAction extends Lambda implements Function0 {

    public final MaintenanceDetailActivity activity;

    public OpenRecoveryDateAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(0);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke() {
        MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
        maintenanceDetailActivity.showDatePicker(maintenanceDetailActivity.recoveryCalendar, maintenanceDetailActivity.maintenanceDateCopy, maintenanceDetailActivity.todayCalendar, true);
        this.activity.dateTarget = 2;
        return Unit.INSTANCE;
    }
}
