/*
 * Each branch writes the returned range into the owner's own calendar fields before it builds the
 * title from them. Because of that order, the title text and the load that follows use the same
 * range. Kind 9 also reloads on code 2020 and keeps the range it has. Kind 8 reloads only after a
 * new range arrives.
 */
package v;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;

import com.welratec.dvir.ui.tireManagement.TireDepthOverViewFragment;

import java.util.Calendar;

/**
 * Activity-result callback shared by screens; kind picks the screen the owner is cast to.
 * 8: the breakdown report, 9: the tire depth overview. RESULT_OK from the date filter carries the new range
 * (fromDate/toDate/datePosition), shown and reloaded; 2020 (a log saved) reloads the range as is.
 */
public final class s_2 implements ActivityResultCallback<ActivityResult> {
    /**
     * owner is cast with no type check. A kind paired with the wrong screen fails with
     * ClassCastException at the first result.
     */
    public final Object owner;
    public final int kind;

    public s_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 9: {
                TireDepthOverViewFragment fragment = (TireDepthOverViewFragment) owner;
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK.
                if (resultCode == -1) {
                    Intent intent = result.getData();
                    // RESULT_OK with no intent returns before loadLogs, so that result reloads
                    // nothing.
                    if (intent == null) {
                        return;
                    }
                    // A missing extra falls back to the current time. For example, a result
                    // carrying only toDate starts the range now.
                    fragment.startCalendar.setTimeInMillis(intent.getLongExtra("fromDate", Calendar.getInstance().getTimeInMillis()));
                    fragment.endCalendar.setTimeInMillis(intent.getLongExtra("toDate", Calendar.getInstance().getTimeInMillis()));
                    // A missing datePosition becomes 1, the Today entry of the date range list.
                    fragment.calenderSelection = intent.getIntExtra("datePosition", 1);
                    fragment.getBaseContext().invalidateOptionsMenu();
                    fragment.binding.tvDateFilterTitle.setText(AppUtils.formatDateRange(fragment.getBaseContext(),
                            fragment.calenderSelection, fragment.startCalendar, fragment.endCalendar));
                } else if (resultCode != 2020) {
                    return;
                }
                fragment.loadLogs();
                break;
            }
            case 8: {
                // The breakdown report: RESULT_OK from the date filter carries the new range,
                // which is shown and loaded.
                com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment fragment =
                        (com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment) owner;
                // Unlike kind 9, this branch ignores code 2020 and every code other than
                // RESULT_OK.
                if (result.getResultCode() != -1 || result.getData() == null) {
                    return;
                }
                Intent intent = result.getData();
                fragment.fromCalendar.setTimeInMillis(intent.getLongExtra("fromDate", Calendar.getInstance().getTimeInMillis()));
                fragment.toCalendar.setTimeInMillis(intent.getLongExtra("toDate", Calendar.getInstance().getTimeInMillis()));
                fragment.dateRangeFormat = intent.getIntExtra("datePosition", 1);
                fragment.getBaseContext().invalidateOptionsMenu();
                fragment.binding.tvDateFilterTitle.setText(AppUtils.formatDateRange(fragment.getBaseContext(),
                        fragment.dateRangeFormat, fragment.fromCalendar, fragment.toCalendar));
                fragment.loadBreakdowns();
                break;
            }
            default:
                // An unhandled kind throws only when a result arrives, not when the callback is
                // built.
                throw new IllegalArgumentException("No result action of kind " + kind);
        }
    }
}
