/*
 * Supplies the activity's default ViewModel creation extras whenever invoked, as a no-argument
 * function.
 */
package com.welratec.dvir.ui.expense

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
