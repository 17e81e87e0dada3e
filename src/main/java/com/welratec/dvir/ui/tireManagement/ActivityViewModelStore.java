/*
 * Zero-argument function that returns the held activity's ViewModelStore, so a ViewModelLazy keeps
 * its view model in that activity's store.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStore(ComponentActivity componentActivity) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
