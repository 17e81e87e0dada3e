/*
 * Returns the wrapped activity's default view-model creation extras each time it is invoked, so
 * ViewModelLazy can read them as its extras producer when it resolves the view model.
 */
package com.welratec.dvir.ui.splash;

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
