/*
 * Opens the activity's date picker on maintenanceCalendar, with null as the second calendar,
 * todayCalendar as the third and true as the flag. It then sets dateTarget to 0; the end and
 * recovery actions use 1 and 2.
 */
package maintenance.callbacks;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStartDateAction extends Lambda implements Function0 {

    public final MaintenanceDetailActivity activity;

    public OpenStartDateAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(0);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke() {
        MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
        maintenanceDetailActivity.showDatePicker(maintenanceDetailActivity.maintenanceCalendar, null, maintenanceDetailActivity.todayCalendar, true);
        this.activity.dateTarget = 0;
        return Unit.INSTANCE;
    }
}
