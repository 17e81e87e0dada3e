/*
 * Returns the wrapped activity's ViewModelStore on each call; ViewModelLazy keeps the view model
 * there, so the model outlives configuration changes.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda
        implements Function0
{

    public ViewModelStoreGetter(ComponentActivity componentactivity)
    {
        super(0);
        activity = componentactivity;
    }

    @Override
    public final Object invoke()
    {
        return activity.getViewModelStore();
    }

    public final ComponentActivity activity;
}
