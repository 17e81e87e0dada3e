/*
 * Supplies the activity's default ViewModel factory whenever invoked, as a no-argument function.
 */
package com.welratec.dvir.ui.expense

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
