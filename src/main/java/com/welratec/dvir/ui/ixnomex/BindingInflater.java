/*
 * Builds the trip-classification view binding for BaseFragment. The three-argument entry point
 * unboxes its arguments, inflates the fragment_trip_classification layout and looks up the
 * date-filter button, expense table and date title by ID. The single INSTANCE is what
 * IxnoMexFragment hands to its superclass. The constructor records this object as a reference to
 * FragmentTripClassificationBinding's three-argument inflate. If any of the three views is
 * missing, the result is a NullPointerException that names that view's resource.
 */
package com.welratec.dvir.ui.ixnomex;

import binding.FragmentTripClassificationBinding;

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

import kotlinsupport.FunctionReferenceBase;

public final class BindingInflater extends FunctionReferenceBase implements ThreeArgFunction {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentTripClassificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentTripClassificationBinding;");
    }

    @Override
    public final Object inflateBinding(Object inflater, Object parent, Object attachToParent) {
        // The casts throw ClassCastException for other argument types, and a null third argument
        // fails when it is unboxed.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    FragmentTripClassificationBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards, so the root is the
        // inflated layout itself; the lookups and the LinearLayout cast below act on it rather
        // than on the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_trip_classification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // id always holds the ID currently being looked up, so a null lookup makes the exception
        // name that view. For example, a found button with a missing table leaves id at
        // tblExpense.
        int id = R.id.btnDateFilter;
        AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(inflate, R.id.btnDateFilter);
        if (btnDateFilter != null) {
            id = R.id.tblExpense;
            FixTableLayout tblExpense = (FixTableLayout) z_2.C(inflate, R.id.tblExpense);
            if (tblExpense != null) {
                id = R.id.tvDateFilterTitle;
                CustomTextView tvDateFilterTitle = (CustomTextView) z_2.C(inflate, R.id.tvDateFilterTitle);
                if (tvDateFilterTitle != null) {
                    return new FragmentTripClassificationBinding((LinearLayout) inflate, btnDateFilter, tblExpense, tvDateFilterTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
