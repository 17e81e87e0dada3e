/*
 * Zero-argument function that returns the captured activity's view-model store; the ViewModelLazy
 * in LeaveListActivity calls it to find where the view model is kept and reused.
 */
package com.welratec.dvir.ui.setting.leave;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ActivityStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getViewModelStore();
    }
}
