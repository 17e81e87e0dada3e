/*
 * Navigation directions from the dashboard to the inspection summary screen, carrying one int
 * selection. The action id is fixed in the constructor, getArguments packs the selection into a
 * fresh Bundle, and equals, hashCode and toString use only the selection.
 */
package app.home.nav;

import android.os.Bundle;

import com.dvir.vipdriver.R;

import androidx.navigation.NavDirections;

public final class InspectionSummaryAction implements NavDirections {
    public final int calendarSelection;


    public final int actionId;

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The key is spelled calenderSelection; e.g. InspectionSummaryAction(10) gives
        // {calenderSelection=10}.
        result.putInt("calenderSelection", this.calendarSelection);
        return result;
    }

    public InspectionSummaryAction() {
        // With no argument the selection defaults to 1.
        this(1);
    }

    public InspectionSummaryAction(int calendarSelection) {
        this.calendarSelection = calendarSelection;
        this.actionId = R.id.action_navigation_dashboard_to_inspectionSummaryFragment;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionNavigationDashboardToInspectionSummaryFragment(calenderSelection=");
        stringBuilder.append(this.calendarSelection);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Returns the selection itself, consistent with equals, which also ignores the constant
        // action id.
        return this.calendarSelection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InspectionSummaryAction)) {
            return false;
        } else {
            InspectionSummaryAction action = (InspectionSummaryAction)other;
            return this.calendarSelection == action.calendarSelection;
        }
    }
}
