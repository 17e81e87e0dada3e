/*
 * Inflates the tire pressure overview layout into a FragmentTirePressureOverviewBinding, as a
 * three-argument function (inflater, parent, attachToRoot) shared through INSTANCE. The three
 * required views are checked in order through z_2.C. The first null result ends the chain with a
 * NullPointerException naming that view's resource id.
 */
package com.welratec.dvir.ui.tireManagement;

import databinding.FragmentTirePressureOverviewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

import functions.ThreeArgFunction;

import runtime.FunctionReferenceBase;

public final class TirePressureOverviewBindingInflater extends FunctionReferenceBase implements ThreeArgFunction {
    public static final TirePressureOverviewBindingInflater INSTANCE = new TirePressureOverviewBindingInflater();

    public TirePressureOverviewBindingInflater() {
        super(3, FragmentTirePressureOverviewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentTirePressureOverviewBinding;");
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToRoot) {
        LayoutInflater inflater2 = (LayoutInflater) inflater;
        ViewGroup parent2 = (ViewGroup) parent;
        boolean p2 = ((Boolean) attachToRoot).booleanValue();

        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout's root. When the caller asks to attach, the root is added to parent here, which
        // needs a non-null parent.
        View root = inflater2.inflate(R.layout.fragment_tire_pressure_overview, parent2, false);
        if (p2) {
            parent2.addView(root);
        }
        // id tracks the lookup in progress. If only tvDateFilterTitle is missing, the message
        // names tvDateFilterTitle.
        int id = R.id.btnDateFilter;
        AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(root, R.id.btnDateFilter);
        if (btnDateFilter != null) {
            id = R.id.tblTirePressure;
            FixTableLayout tblTirePressure = (FixTableLayout) z_2.C(root, R.id.tblTirePressure);
            if (tblTirePressure != null) {
                id = R.id.tvDateFilterTitle;
                CustomTextView tvDateFilterTitle = (CustomTextView) z_2.C(root, R.id.tvDateFilterTitle);
                if (tvDateFilterTitle != null) {
                    // The root must be a LinearLayout for this cast to succeed.
                    return new FragmentTirePressureOverviewBinding((LinearLayout) root, btnDateFilter, tblTirePressure, tvDateFilterTitle);
                }
            }
        }
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
