/*
 * Holds the filter dialog's views as public final fields, so callers reach them without further
 * lookups. The constructor only stores what it is given and checks nothing, so the caller must
 * pass views that belong to one inflated layout. Two of the fields are nested bindings rather than
 * views, and getRoot hands back the LinearLayout that everything else sits in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Binding of filter_fragment_expense, the company/branch/vehicle filter dialog. FilterDialog looks
 * the views up itself and hands them to the constructor.
 */
public final class FilterDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBar;
    /**
     * emptyState and toolbar are other binding objects, not views; reach the views inside them
     * through their own fields.
     */
    public final EmptyStateBinding emptyState;
    public final SwitchableContainerBinding toolbar;
    public final CustomRadioButton branchRadio;
    public final CustomRadioButton companyRadio;
    public final CustomRadioButton vehicleRadio;
    public final BaseRecyclerView recycler;
    public final RadioGroup filterGroup;
    public final SearchView searchView;

    /**
     * No argument is checked for null; a null passed here stays in its field and fails only when
     * that field is used.
     */
    public FilterDialogBinding(LinearLayout rootView, AppBarLayout appBar,
            EmptyStateBinding emptyState, SwitchableContainerBinding toolbar,
            CustomRadioButton branchRadio, CustomRadioButton companyRadio,
            CustomRadioButton vehicleRadio, BaseRecyclerView recycler, RadioGroup filterGroup,
            SearchView searchView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.emptyState = emptyState;
        this.toolbar = toolbar;
        this.branchRadio = branchRadio;
        this.companyRadio = companyRadio;
        this.vehicleRadio = vehicleRadio;
        this.recycler = recycler;
        this.filterGroup = filterGroup;
        this.searchView = searchView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
