/*
 * Zero-argument function that returns the activity's default ViewModel creation extras.
 * AddEditItemActivity gives it to ViewModelLazy, which reads the extras when the view model is
 * first built.
 */
package com.welratec.dvir.ui.loadunload;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
