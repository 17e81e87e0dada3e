/*
 * Holds the expense overview's root and its three child views in public final fields. The
 * constructor stores exactly what it is given, with no lookup and no null check, so whoever builds
 * it decides which views end up here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

/**
 * Binding of fragment_expense_overview.xml (built by ui/expense/BindingInflater): the date range
 * title, its filter button and the expense table.
 */
public final class FragmentExpenseOverviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton btnDateFilter;
    public final FixTableLayout tblExpense;
    public final CustomTextView tvDateFilterTitle;

    public FragmentExpenseOverviewBinding(LinearLayout rootView, AppCompatImageButton btnDateFilter,
            FixTableLayout tblExpense, CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.tblExpense = tblExpense;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    /**
     * Returns the LinearLayout given as rootView, typed as View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
