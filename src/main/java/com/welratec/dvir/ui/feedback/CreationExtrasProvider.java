/*
 * Supplies the activity's default ViewModel creation extras as a zero-argument function, which
 * FeedBackFormActivity passes to ViewModelLazy along with the store and factory providers, so the
 * extras are read only when invoked.
 */
package com.welratec.dvir.ui.feedback;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras>
{
	public final ComponentActivity activity;

	public CreationExtrasProvider(ComponentActivity componentActivity)
	{
		super(0);
		activity = componentActivity;
	}

	public final CreationExtras invoke()
	{

		return activity.getDefaultViewModelCreationExtras();
	}
}
