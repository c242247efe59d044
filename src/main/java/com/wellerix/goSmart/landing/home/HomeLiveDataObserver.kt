/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each value to it unchanged.
 */
package com.wellerix.goSmart.landing.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HomeLiveDataObserver<T>(private val callback: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    override fun onChanged(t: T) {
        callback.invoke(t)
    }

    /**
     * Two such wrappers are equal when they wrap the same function, so a new wrapper around the
     * same lambda matches one already registered; hashCode uses the same delegate to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
