/*
 * Thread-safe lazy value that can be cleared. A volatile field is read without a lock, and only
 * while it still holds the Uninitialized marker does a caller lock, check again and run the
 * initializer. reset puts the marker back, so the next read runs the initializer again.
 */
package app.rental.ui

import kotlin.jvm.Volatile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SynchronizedLazy<T>(private val initializer: () -> T) : ReadOnlyProperty<Any?, T> {

    @Volatile
    private var cachedValue: Any? = Uninitialized

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getValueOrInit()
    }

    @Suppress("UNCHECKED_CAST")
    fun getValueOrInit(): T {
        val current = cachedValue
        // A null result is cached too, because only the marker counts as unset.
        if (current !== Uninitialized) return current as T
        return synchronized(this) {
            val currentSynchronized = cachedValue
            if (currentSynchronized !== Uninitialized) {
                currentSynchronized as T
            } else {
                val typedValue = initializer()
                cachedValue = typedValue
                typedValue
            }
        }
    }

    fun reset() {
        synchronized(this) {
            cachedValue = Uninitialized
        }
    }

    companion object {
        // Marks a value that has not been computed yet
        object Uninitialized
    }
}
