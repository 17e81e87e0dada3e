/*
 * Builds the report fragment's binding from an inflater, an optional parent and an attach flag;
 * ReportFragment gives the single INSTANCE to BaseFragment. It inflates fragment_report, requires
 * two child views, and returns a binding holding the root and the report list.
 */
package com.welratec.dvir.ui.report;

import app.binding.RecyclerBinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;

import fh.i_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReportBindingInflater extends i_2 implements Function3 {
    public static final ReportBindingInflater INSTANCE = new ReportBindingInflater();

    public ReportBindingInflater() {
        super(3, RecyclerBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentReportBinding;");
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The parent is passed only for layout parameters. Attaching happens separately below, so
        // the root is added once and only when the flag is true.
        View root = p0.inflate(R.layout.fragment_report, p1, false);
        if (attachToParent) {
            p1.addView(root);
        }

        // rvBottomLine must exist but is not kept. i tracks the ID being checked, so the exception
        // names the first missing view; for example, R.id.rvReport when only the list is absent.
        int i = R.id.rvBottomLine;
        if (z_2.C(root, i) != null) {
            i = R.id.rvReport;
            RecyclerView rvReport = (RecyclerView) z_2.C(root, i);
            if (rvReport != null) {
                return new RecyclerBinding2((ConstraintLayout) root, rvReport);
            }
        }

        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
