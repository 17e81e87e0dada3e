/*
 * Zero-argument function that returns the held activity's default ViewModelProvider.Factory when
 * invoked, so a ViewModelLazy builds its view model with that factory.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactory(ComponentActivity componentActivity) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
