/*
 * Inflates the issue summary layout and wraps it in a FragmentIssueSummaryBinding, as a
 * three-argument function object handed to the base fragment's constructor. It inflates without
 * attaching, then attaches by hand when asked. It then finds the nested report panel and binds it,
 * throwing rather than returning a binding that lacks the panel.
 */
package com.welratec.dvir.ui.report.issue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;

import binding.FragmentIssueSummaryBinding;
import app.binding.ReportFilterBinding;

import app.eventloop.Intrinsics;

import com.dvir.vipdriver.R;

import kotlin.jvm.functions.Function3;

import internal.FunctionReference;

public final class BindingInflater extends FunctionReference implements Function3 {
    /**
     * One shared instance is enough because the class keeps no fields of its own.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentIssueSummaryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentIssueSummaryBinding;");
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = ((Boolean) p3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the LinearLayout cast below depends on; attaching is done separately on the next
        // lines.
        View inflate = inflater.inflate(R.layout.fragment_issue_summary, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        View findChildViewById = z_2.C(inflate, R.id.panelReport);
        if (findChildViewById != null) {
            return new FragmentIssueSummaryBinding((LinearLayout) inflate, ReportFilterBinding.bind(findChildViewById));
        }
        String resourceName = inflate.getResources().getResourceName(R.id.panelReport);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
