/*
 * Adapts a Kotlin lambda to a lifecycle Observer: each onChanged call passes the value to the
 * lambda, and equals and hashCode follow the wrapped lambda, so wrappers around one lambda match.
 */
package com.wellerix.goSmart.s2g.reserve

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer 轉換 Function
 */
class FunctionObserver<T>(private val function: (value: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && (function == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
