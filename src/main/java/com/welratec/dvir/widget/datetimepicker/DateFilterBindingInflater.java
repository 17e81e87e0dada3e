/*
 * Inflates the report date filter layout and turns it into an ActivityReportDateFilterBinding.
 * ReportDateDialogFilter passes the shared INSTANCE to its BindingActivity superclass as its
 * inflate function. The layout is inflated without a parent, and its required children are then
 * checked in order. If any child is missing, the method throws instead of returning a partial
 * binding.
 */
package com.welratec.dvir.widget.datetimepicker;

import databinding.ActivityReportDateFilterBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;

import internal.FunctionReference;

public final class DateFilterBindingInflater extends FunctionReference implements Function1 {
    public static final DateFilterBindingInflater INSTANCE = new DateFilterBindingInflater();

    public DateFilterBindingInflater() {
        super(1, ActivityReportDateFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityReportDateFilterBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        View view = inflater.inflate(R.layout.activity_report_date_filter, null, false);
        // Tracks the view id that is reported when a required child is missing
        int id = R.id.appBarLayout;
        // The app bar is only checked for presence; it is not stored in the binding.
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            id = R.id.rvDateRange;
            RecyclerView recyclerView = (RecyclerView) z_2.C(view, R.id.rvDateRange);
            if (recyclerView != null) {
                return new ActivityReportDateFilterBinding((ConstraintLayout) view, recyclerView);
            }
        }
        // The id always holds the child checked last, so the message names the first missing one.
        // For example, if the app bar is found but rvDateRange is not, the id is still rvDateRange
        // and that name is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
