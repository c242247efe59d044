/*
 * Supplies DelegatingRandom with one java.util.Random per thread: a thread's first read of
 * delegate creates its instance via RandomHolder, and later reads on that thread reuse it.
 */
package app.random

import java.util.Random

internal class PerThreadRandom : DelegatingRandom() {

    private val random: RandomHolder = RandomHolder()

    override val delegate: Random
        get() {
            return random.get()
        }

    /** Holds one [Random] per thread. */
    class RandomHolder : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }
}
