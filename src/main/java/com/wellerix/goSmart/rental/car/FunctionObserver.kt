/*
 * Lets a Kotlin function serve as a LiveData Observer. Its equals and hashCode come from the
 * wrapped function, so separate wrappers of one function match each other in equality checks and
 * hashing.
 */
package com.wellerix.goSmart.rental.car

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a Kotlin function; equality follows the wrapped function.
class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(param: T) {
        function.invoke(param)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can match, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
