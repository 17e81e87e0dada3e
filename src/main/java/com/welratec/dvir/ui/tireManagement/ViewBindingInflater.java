/*
 * Builds FragmentTireDepthOverviewBinding from the fragment_tire_depth_overview layout. It is
 * exposed as a three-argument function (inflater, parent, attach flag) so BaseFragment can call
 * it. It inflates without attaching, attaches by hand if asked, then checks each required child in
 * turn. It fails on the first child that is missing.
 */
package com.welratec.dvir.ui.tireManagement;

import app.binding.FragmentTireDepthOverviewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

import app.eventloop.Intrinsics;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;

public final class ViewBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The single instance passed to the BaseFragment constructor.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(3, FragmentTireDepthOverviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentTireDepthOverviewBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing false lets the parent supply layout params without attaching. The view is added
        // only below, when attachToParent is true.
        View inflate = inflater.inflate(R.layout.fragment_tire_depth_overview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // id is updated before each lookup, so on failure it names the view that was missing. For
        // example, if the button is found but the table is not, id stays R.id.tblTireDepth.
        int id = R.id.btnDateFilter;
        AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(inflate, R.id.btnDateFilter);
        if (btnDateFilter != null) {
            id = R.id.tblTireDepth;
            FixTableLayout tblTireDepth = (FixTableLayout) z_2.C(inflate, R.id.tblTireDepth);
            if (tblTireDepth != null) {
                id = R.id.tvDateFilterTitle;
                CustomTextView tvDateFilterTitle = (CustomTextView) z_2.C(inflate, R.id.tvDateFilterTitle);
                if (tvDateFilterTitle != null) {
                    return new FragmentTireDepthOverviewBinding((LinearLayout) inflate, btnDateFilter, tblTireDepth, tvDateFilterTitle);
                }
            }
        }
        // The resource name of the last checked id goes into the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
