/*
 * Zero-argument function that returns the held activity's default view model creation extras each
 * time it is invoked; it serves as the extras producer for a ViewModelLazy.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtras extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtras(ComponentActivity componentActivity) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
