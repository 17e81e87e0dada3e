/*
 * Builds the vehicle inspection activity's binding from activity_vehicle_inspection. The activity
 * receives INSTANCE as a one-argument function. invoke inflates without a parent and requires
 * appBarLayout and then toolbar. The binding keeps only the root and a StateHeaderBinding for the
 * toolbar.
 */
package com.welratec.dvir.ui.vehicleinspection;

import app.binding.StateHeaderBinding;
import app.binding.StateWrapperBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the activity's view binding.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, StateWrapperBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityVehicleInspectionBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater) {
        return invoke((LayoutInflater) inflater);
    }

    public StateWrapperBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given, so the root is created detached and without container layout params.
        View view = inflater.inflate(R.layout.activity_vehicle_inspection, null, false);

        int id = R.id.appBarLayout;
        // appBarLayout is only checked for presence; it is not kept in the binding.
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            id = R.id.toolbar;
            View toolbarView = z_2.C(view, R.id.toolbar);

            if (toolbarView != null) {
                StateHeaderBinding toolbar = StateHeaderBinding.bindToolbar(toolbarView);

                return new StateWrapperBinding((ConstraintLayout) view, toolbar);
            }
        }

        // id names whichever view was missing: appBarLayout when the app bar is absent, toolbar
        // when only the toolbar is absent.
        String resourceName = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(message);
    }
}
