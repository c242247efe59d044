/*
 * Wraps a function as a lifecycle Observer that passes each changed value to it.
 */
package com.wellerix.goSmart.s2g.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, and hashCode
     * uses that same delegate to agree with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
