/*
 * Returns the wrapped activity's default ViewModelProvider factory each time it is invoked,
 * letting ViewModelLazy delay building the view model until first access.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda
        implements Function0
{

    public DefaultFactoryGetter(ComponentActivity componentactivity)
    {
        super(0);
        activity = componentactivity;
    }

    @Override
    public final Object invoke()
    {
        return activity.getDefaultViewModelProviderFactory();
    }

    public final ComponentActivity activity;
}
