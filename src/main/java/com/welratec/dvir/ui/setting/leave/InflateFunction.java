/*
 * Turns a LayoutInflater into a RecyclerTextBinding2 for the leave list screen. It inflates the
 * layout, checks the app bar, the list and the no-data text in that order, and wraps the root
 * together with the list and the text. A missing view stops the build with a NullPointerException
 * that names that view's resource. LeaveListActivity passes the shared INSTANCE to its base class.
 */
package com.welratec.dvir.ui.setting.leave;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import app.binding.RecyclerTextBinding2;

import kotlin.jvm.functions.Function1;

import fh.i_2;

public final class InflateFunction extends i_2 implements Function1 {
    public static final InflateFunction INSTANCE = new InflateFunction();

    public InflateFunction() {
        // Arity 1 matches the single LayoutInflater argument that invoke unpacks.
        super(1, RecyclerTextBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityLeaveListBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        View view = layoutInflater.inflate(R.layout.activity_leave_list, null, false);
        // Each required child view is looked up in turn; the first missing one is reported.
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            missingId = R.id.rvLeaveList;
            RecyclerView recyclerView = (RecyclerView) z_2.C(view, R.id.rvLeaveList);
            if (recyclerView != null) {
                missingId = R.id.tvNoData;
                CustomTextView noDataText = (CustomTextView) z_2.C(view, R.id.tvNoData);
                if (noDataText != null) {
                    // The root is cast to ConstraintLayout, so a layout with any other root type
                    // fails here with a ClassCastException; the app bar is only checked, not kept
                    // in the binding.
                    return new RecyclerTextBinding2((ConstraintLayout) view, recyclerView, noDataText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
