/*
 * Returns the wrapped activity's default view-model creation extras on each invocation;
 * ViewModelLazy reads them through this producer when it first resolves the view model.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda
        implements Function0
{

    public CreationExtrasGetter(ComponentActivity componentactivity)
    {
        super(0);
        activity = componentactivity;
    }

    @Override
    public final Object invoke()
    {
        return activity.getDefaultViewModelCreationExtras();
    }

    public final ComponentActivity activity;
}
