/*
 * Returns the activity's ViewModelStore when invoked, serving as the store callback of the tire
 * pressure screen's ViewModelLazy.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
