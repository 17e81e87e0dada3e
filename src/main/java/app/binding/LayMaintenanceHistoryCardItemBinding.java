/*
 * Wraps one maintenance history card: the company/branch name, a pie chart and nine value labels
 * for accident, breakdown, repair, expenses, occupied and recovery figures. inflate builds the
 * card and passes it to bind, which looks up each view in a fixed order and throws at the first
 * one missing. The public constructor also accepts views found elsewhere, and every field is
 * final, so a binding always refers to the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.github.mikephil.charting.charts.PieChart;

/** Binding of lay_maintenance_history_card_item: one company/branch maintenance summary with its pie chart. */
public final class LayMaintenanceHistoryCardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound from the layout id pieChartMaintenanceHistory, not from an id named chart, so renaming
     * either side must keep bind in step.
     */
    public final PieChart chart;
    public final AppCompatTextView tvAccidentValue;
    public final AppCompatTextView tvBreakdownValue;
    public final AppCompatTextView tvCompanyBranch;
    public final AppCompatTextView tvExpensesValue;
    public final AppCompatTextView tvInAccidentValue;
    public final AppCompatTextView tvInBreakdownValue;
    public final AppCompatTextView tvInOccupiedValue;
    public final AppCompatTextView tvInRepairValue;
    public final AppCompatTextView tvLateRecoveredValue;
    public final AppCompatTextView tvRepairValue;

    public LayMaintenanceHistoryCardItemBinding(ConstraintLayout rootView, PieChart chart, AppCompatTextView tvAccidentValue, AppCompatTextView tvBreakdownValue, AppCompatTextView tvCompanyBranch, AppCompatTextView tvExpensesValue, AppCompatTextView tvInAccidentValue, AppCompatTextView tvInBreakdownValue, AppCompatTextView tvInOccupiedValue, AppCompatTextView tvInRepairValue, AppCompatTextView tvLateRecoveredValue, AppCompatTextView tvRepairValue) {
        this.rootView = rootView;
        this.chart = chart;
        this.tvAccidentValue = tvAccidentValue;
        this.tvBreakdownValue = tvBreakdownValue;
        this.tvCompanyBranch = tvCompanyBranch;
        this.tvExpensesValue = tvExpensesValue;
        this.tvInAccidentValue = tvInAccidentValue;
        this.tvInBreakdownValue = tvInBreakdownValue;
        this.tvInOccupiedValue = tvInOccupiedValue;
        this.tvInRepairValue = tvInRepairValue;
        this.tvLateRecoveredValue = tvLateRecoveredValue;
        this.tvRepairValue = tvRepairValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayMaintenanceHistoryCardItemBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not turned into layout parameters. A
        // container the card is added to later applies its own defaults.
        return inflate(inflater, null, false);
    }

    public static LayMaintenanceHistoryCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the card's own ConstraintLayout, which bind
        // casts. Attaching, if asked, happens afterwards by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_maintenance_history_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayMaintenanceHistoryCardItemBinding bind(View rootView) {
        // id is reused for every lookup, so the same value both finds the view and names it in the
        // error. For example, if tvExpensesValue is absent, the first four lookups pass and
        // missing receives R.id.tvExpensesValue.
        int id;
        id = R.id.pieChartMaintenanceHistory;
        PieChart chart = rootView.findViewById(id);
        if (chart == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvAccidentValue;
        AppCompatTextView tvAccidentValue = rootView.findViewById(id);
        if (tvAccidentValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvBreakdownValue;
        AppCompatTextView tvBreakdownValue = rootView.findViewById(id);
        if (tvBreakdownValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvCompanyBranch;
        AppCompatTextView tvCompanyBranch = rootView.findViewById(id);
        if (tvCompanyBranch == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvExpensesValue;
        AppCompatTextView tvExpensesValue = rootView.findViewById(id);
        if (tvExpensesValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvInAccidentValue;
        AppCompatTextView tvInAccidentValue = rootView.findViewById(id);
        if (tvInAccidentValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvInBreakdownValue;
        AppCompatTextView tvInBreakdownValue = rootView.findViewById(id);
        if (tvInBreakdownValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvInOccupiedValue;
        AppCompatTextView tvInOccupiedValue = rootView.findViewById(id);
        if (tvInOccupiedValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvInRepairValue;
        AppCompatTextView tvInRepairValue = rootView.findViewById(id);
        if (tvInRepairValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvLateRecoveredValue;
        AppCompatTextView tvLateRecoveredValue = rootView.findViewById(id);
        if (tvLateRecoveredValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvRepairValue;
        AppCompatTextView tvRepairValue = rootView.findViewById(id);
        if (tvRepairValue == null) {
            throw missing(rootView, id);
        }
        // Nine arguments share the AppCompatTextView type, so swapping two of them here would
        // still compile and show values under the wrong labels. Keep this order the same as the
        // constructor's parameters.
        return new LayMaintenanceHistoryCardItemBinding((ConstraintLayout) rootView, chart, tvAccidentValue, tvBreakdownValue, tvCompanyBranch, tvExpensesValue, tvInAccidentValue, tvInBreakdownValue, tvInOccupiedValue, tvInRepairValue, tvLateRecoveredValue, tvRepairValue);
    }

    /**
     * Returns rather than throws, so each call site reads throw missing(...). The message uses
     * getResourceName, which gives the id's full package:type/name string.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
