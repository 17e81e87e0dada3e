/*
 * Returns the activity's ViewModelStore on demand as the store producer for ViewModelLazy, so the
 * view model lives in the activity's store and is kept across configuration changes.
 */
package com.welratec.dvir.ui.feedback;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore>
{
	public final ComponentActivity activity;

	public ViewModelStoreProvider(ComponentActivity componentActivity)
	{
		super(0);
		activity = componentActivity;
	}

	public final ViewModelStore invoke()
	{

		return activity.getViewModelStore();
	}
}
