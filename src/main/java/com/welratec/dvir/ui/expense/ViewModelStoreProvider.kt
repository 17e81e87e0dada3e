/*
 * Supplies the activity's ViewModelStore whenever invoked, as a no-argument function.
 */
package com.welratec.dvir.ui.expense

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
