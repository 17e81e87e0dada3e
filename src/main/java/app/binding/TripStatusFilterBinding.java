/*
 * Holds the trip status filter dialog's views: the root LinearLayout, the included empty-state and
 * toolbar panels as their own bindings, the status tab, the radio group, the filter list and the
 * search field. There is no inflate or bind, and the constructor stores every reference as given
 * without checks. Each field is therefore non-null only if the caller passed a non-null view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Binding of filter_fragment_trip_status, the single-tab trip status filter dialog (TripStatusFilterDialog). The dialog looks the views up itself and hands them to the constructor.
 */
public final class TripStatusFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EmptyStateBinding panelNoData;
    public final SwitchableContainerBinding panelToolbar;
    public final CustomRadioButton rbStatus;
    public final BaseRecyclerView recyclerFilter;
    public final RadioGroup rgGrpFilter;
    public final SearchView searchView;

    public TripStatusFilterBinding(LinearLayout rootView, EmptyStateBinding panelNoData,
            SwitchableContainerBinding panelToolbar, CustomRadioButton rbStatus,
            BaseRecyclerView recyclerFilter, RadioGroup rgGrpFilter, SearchView searchView) {
        this.rootView = rootView;
        this.panelNoData = panelNoData;
        this.panelToolbar = panelToolbar;
        this.rbStatus = rbStatus;
        this.recyclerFilter = recyclerFilter;
        this.rgGrpFilter = rgGrpFilter;
        this.searchView = searchView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
