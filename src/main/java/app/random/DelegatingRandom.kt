/*
 * Adapts a java.util.Random, supplied by subclasses through delegate, to Kotlin's Random by
 * forwarding each generator call to it. delegate is read again on every call, so a subclass may
 * return a different instance each time.
 */
package app.random

import kotlin.random.Random

internal abstract class DelegatingRandom : Random() {

    abstract val delegate: java.util.Random

    override fun nextBits(bitCount: Int): Int = delegate.nextInt().takeUpperBits(bitCount)

    override fun nextBoolean(): Boolean = delegate.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray {
        delegate.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = delegate.nextDouble()

    override fun nextFloat(): Float = delegate.nextFloat()

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextInt(until: Int): Int = delegate.nextInt(until)

    override fun nextLong(): Long = delegate.nextLong()

}
