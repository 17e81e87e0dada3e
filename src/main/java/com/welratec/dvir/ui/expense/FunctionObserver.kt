/*
 * Adapts a plain function to a lifecycle Observer, forwarding each changed value to it.
 */
package com.welratec.dvir.ui.expense

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both rest on the wrapped function, so two wrappers around the same
        // function compare equal and hash alike.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = function
}
