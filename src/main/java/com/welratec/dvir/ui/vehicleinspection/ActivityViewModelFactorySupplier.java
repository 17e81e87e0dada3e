/*
 * Zero-argument function given to VehicleInspectionActivity's ViewModelLazy. invoke asks the
 * activity for its default factory when the lazy first resolves, not when the activity is
 * constructed.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory.
 */
public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
