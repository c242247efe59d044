/*
 * Adapts a plain lambda into a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers of the same lambda match when an observer is removed.
 */
package com.wellerix.goSmart.s2g.renting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        // Compares delegates, not wrapper identity, so any Observer that is also a FunctionAdapter
        // around the same function counts as equal.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int
    = getFunctionDelegate().hashCode()

}
