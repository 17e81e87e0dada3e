/*
 * Inflates activity_search_location without a parent and wraps its root in a CoordinatorBinding.
 * Before wrapping, it requires that the appBarLayout and mapContainer ids each give a non-null
 * result from z_2.C. The shared INSTANCE is handed to SearchLocationActivity's base class as its
 * layout factory, and invoke takes a single LayoutInflater argument.
 */
package com.welratec.dvir.ui.searchlocation;

import app.binding.CoordinatorBinding;
import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.z_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;

import runtime.FunctionRef;

/**
 * Builds CoordinatorBinding from activity_search_location for SearchLocationActivity.
 */
public final class ActivityBindingInflater extends FunctionRef implements Function1 {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    public ActivityBindingInflater() {
        super(1, CoordinatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivitySearchLocationBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        NullChecks.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.activity_search_location, null, false);
        // missingId tracks the id being checked, with appBarLayout checked before mapContainer, so
        // the exception below names the first id whose check returned null.
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            missingId = R.id.mapContainer;
            if ((FrameLayout) z_2.C(view, R.id.mapContainer) != null) {
                return new CoordinatorBinding((CoordinatorLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
