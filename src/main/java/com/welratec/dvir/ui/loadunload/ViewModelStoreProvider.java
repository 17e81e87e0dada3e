/*
 * Zero-argument function that returns the activity's ViewModelStore. AddEditItemActivity gives it
 * to ViewModelLazy, so the view model is stored in that activity's store.
 */
package com.welratec.dvir.ui.loadunload;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
