/*
 * Returns the activity's default view model creation extras each time it is invoked, serving as
 * the extras callback of the tire pressure screen's ViewModelLazy.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
