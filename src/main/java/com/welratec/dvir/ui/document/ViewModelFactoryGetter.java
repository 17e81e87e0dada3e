/*
 * Returns the activity's default ViewModelProvider factory when invoked; as ViewModelLazy's
 * factory producer, it defers that lookup until the view model is first requested.
 */
package com.welratec.dvir.ui.document;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
