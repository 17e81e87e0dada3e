/*
 * Zero-argument function given to VehicleInspectionActivity's ViewModelLazy. invoke runs when the
 * view model is first requested, and ComponentActivity throws if asked for its store before it is
 * attached to its application.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view model store.
 */
public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
