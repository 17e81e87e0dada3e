/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory.
 * AddEditItemActivity passes it to ViewModelLazy as the factory producer, so the factory is
 * fetched when the view model is first requested.
 */
package com.welratec.dvir.ui.loadunload;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
