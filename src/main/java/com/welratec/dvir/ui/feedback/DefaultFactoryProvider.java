/*
 * Supplies the activity's default ViewModel factory as a zero-argument function for ViewModelLazy
 * in FeedBackFormActivity, reading it from the activity only when invoked rather than at
 * construction.
 */
package com.welratec.dvir.ui.feedback;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory>
{
	public final ComponentActivity activity;

	public DefaultFactoryProvider(ComponentActivity componentActivity)
	{
		super(0);
		activity = componentActivity;
	}

	public final ViewModelProvider.Factory invoke()
	{

		return activity.getDefaultViewModelProviderFactory();
	}
}
