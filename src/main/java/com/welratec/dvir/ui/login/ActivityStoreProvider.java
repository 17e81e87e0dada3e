/*
 * Returns the activity's ViewModelStore on demand; ViewModelLazy in UserVerificationActivity
 * invokes it on first access, so the view model lives as long as that store.
 */
package com.welratec.dvir.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
