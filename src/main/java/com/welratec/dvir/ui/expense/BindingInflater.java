/*
 * Turns a LayoutInflater, a parent and an attach flag into a FragmentExpenseOverviewBinding for
 * the expense overview screen, and ExpenseOverViewFragment hands the shared INSTANCE to its base
 * class. k inflates fragment_expense_overview, then fetches the date button, the expense table and
 * the date title in that order. It returns a binding only when all three are non-null.
 */
package com.welratec.dvir.ui.expense;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

import app.binding.FragmentExpenseOverviewBinding;

import eh.q_2;

import fh.i_2;

public final class BindingInflater extends i_2 implements q_2 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentExpenseOverviewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentExpenseOverviewBinding;");
    }

    @Override
    public final Object k(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Inflating with false returns the layout root itself, so the LinearLayout cast below
        // still holds when the view is then added to parent.
        View view = inflater.inflate(R.layout.fragment_expense_overview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId moves forward before each lookup, so if, say, the table comes back null, the
        // exception names tblExpense.
        int missingId = R.id.btnDateFilter;
        AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(view, R.id.btnDateFilter);
        if (btnDateFilter != null) {
            missingId = R.id.tblExpense;
            FixTableLayout tblExpense = (FixTableLayout) z_2.C(view, R.id.tblExpense);
            if (tblExpense != null) {
                missingId = R.id.tvDateFilterTitle;
                CustomTextView tvDateFilterTitle = (CustomTextView) z_2.C(view, R.id.tvDateFilterTitle);
                if (tvDateFilterTitle != null) {
                    return new FragmentExpenseOverviewBinding((LinearLayout) view, btnDateFilter, tblExpense, tvDateFilterTitle);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
