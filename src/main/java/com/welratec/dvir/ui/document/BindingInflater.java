/*
 * Turns a LayoutInflater into an ActivityVehicleDocumentBinding by inflating the vehicle document
 * layout with no parent, then looking up the app bar, the recycler view and the no-data text view
 * in that order. Each lookup result is checked against null before the next one runs. The root and
 * the last two views are wrapped in the binding. INSTANCE is the function VehicleDocumentActivity
 * hands to its base class for inflating its layout.
 */
package com.welratec.dvir.ui.document;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import databinding.ActivityVehicleDocumentBinding;
import kotlin.jvm.functions.Function1;
import internal.FunctionReference;

/** Inflates the activity layout and binds its required views. */
public final class BindingInflater extends FunctionReference implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        View view = inflater.inflate(R.layout.activity_vehicle_document, null, false);
        // missingId is moved to each view's id just before that view is looked up, so a null
        // result reports exactly that view; a null from the rvDocument lookup, for example, throws
        // with rvDocument's resource name.
        int missingId = R.id.appBarLayout;
        // The app bar is only checked for presence and is not passed to the binding.
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            missingId = R.id.rvDocument;
            RecyclerView recyclerView = (RecyclerView) z_2.C(view, R.id.rvDocument);
            if (recyclerView != null) {
                missingId = R.id.tvNoData;
                CustomTextView noDataView = (CustomTextView) z_2.C(view, R.id.tvNoData);
                if (noDataView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one or this throws ClassCastException.
                    return new ActivityVehicleDocumentBinding((ConstraintLayout) view, recyclerView, noDataView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // Describes the referenced function: one parameter, owned by the binding class, named
        // inflate, with its JVM signature.
        super(1, ActivityVehicleDocumentBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityVehicleDocumentBinding;");
    }
}
