/*
 * Makes lazy in this package produce a resettable SynchronizedLazy.
 */
package app.rental.ui

fun <T> lazy(initializer: () -> T): SynchronizedLazy<T> = SynchronizedLazy(initializer)
