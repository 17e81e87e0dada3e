/*
 * Three-argument inflater that BaseFragment receives from InspectionSummaryFragment's constructor.
 * Its k method takes a LayoutInflater, a parent ViewGroup and an attach flag, inflates
 * fragment_inspection_summary, and builds a FilterPanelBinding from the root LinearLayout and the
 * bound panelReport child.
 */
package com.welratec.dvir.ui.report.inspection;

import app.binding.FilterPanelBinding;
import app.binding.ReportFilterBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;

import com.dvir.vipdriver.R;

import eh.q_2;

import fh.i_2;

public final class InflateBindingFactory extends i_2 implements q_2 {
    /**
     * One shared instance, handed to BaseFragment by InspectionSummaryFragment.
     */
    public static final InflateBindingFactory INSTANCE = new InflateBindingFactory();

    public InflateBindingFactory() {
        super(3, FilterPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentInspectionSummaryBinding;");
    }

    @Override
    public final Object k(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Inflation never attaches the view itself; the root is added to the parent by hand only
        // when attachToParent is true, so it is added at most once.
        View root = inflater.inflate(R.layout.fragment_inspection_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout holding a panelReport view; when z_2.C yields null for
        // it, the binding cannot be built and a NullPointerException naming the missing resource
        // is thrown.
        View panelReport = z_2.C(root, R.id.panelReport);
        if (panelReport != null) {
            return new FilterPanelBinding((LinearLayout) root, ReportFilterBinding.bind(panelReport));
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.panelReport));
    }
}
