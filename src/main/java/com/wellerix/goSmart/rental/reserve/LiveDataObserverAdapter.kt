package com.wellerix.goSmart.rental.reserve

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an Observer; equality and hash code follow the wrapped function.
 */
class LiveDataObserverAdapter<T>(private val callback: (Any?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) = callback(value)

    /**
     * Two adapters wrapping the same function instance are equal. A new adapter around that
     * function can therefore find and remove the observer already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }
    override fun getFunctionDelegate(): Function<*> = callback
    override fun hashCode() = getFunctionDelegate().hashCode()
}
