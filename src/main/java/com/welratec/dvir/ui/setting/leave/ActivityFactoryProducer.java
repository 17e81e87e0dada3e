/*
 * Zero-argument function that returns the captured activity's default view-model factory when
 * invoked; LeaveListActivity passes it to ViewModelLazy, which uses it to build the view model.
 */
package com.welratec.dvir.ui.setting.leave;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ActivityFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
