/*
 * Zero-argument function that returns the captured activity's default view-model creation extras
 * on each call; LeaveListActivity hands it to its ViewModelLazy as the extras source.
 */
package com.welratec.dvir.ui.setting.leave;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ActivityExtrasProducer(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
