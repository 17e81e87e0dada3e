/*
 * Returns the activity's default view-model creation extras on demand; UserVerificationActivity
 * hands it to ViewModelLazy, which invokes it when the view model is first requested.
 */
package com.welratec.dvir.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
