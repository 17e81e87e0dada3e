/*
 * Zero-argument function that VehicleInspectionActivity passes to ViewModelLazy. invoke reads the
 * activity's current default creation extras each time it runs, rather than capturing them at
 * construction.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model creation extras.
 */
public final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
