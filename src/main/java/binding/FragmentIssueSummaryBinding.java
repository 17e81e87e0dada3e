package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.ReportFilterBinding;

/**
 * The issue summary screen (fragment_issue_summary, built by ui/report/issue BindingInflater): the
 * report panel with its date filter row and the issue table.
 */
public final class FragmentIssueSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ReportFilterBinding panelReport;

    public FragmentIssueSummaryBinding(LinearLayout rootView, ReportFilterBinding panelReport) {
        this.rootView = rootView;
        this.panelReport = panelReport;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
