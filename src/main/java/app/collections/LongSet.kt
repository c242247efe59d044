/*
 * Keeps distinct longs in insertion order in a growable array, where only the first count slots
 * are live. Add, contains and remove all scan those slots one by one, so each costs time linear in
 * the size. Add appends through setAt, and removeAt closes gaps by shifting later entries left.
 */
package app.collections

import app.codec.LongValueCodec

class LongSet {

    private var count: Int = 0
    /**
     * Starts with room for two values. setAt grows it, and slots at or past count may hold
     * leftover values.
     */
    private var values: LongArray = LongArray(2)

    @Suppress("NOTHING_TO_INLINE")
    fun add(value: Long): Boolean {
        // Duplicates are rejected by the linear scan, so adding an existing value returns false
        // and changes nothing.
        if (!contains(value)) {
            setAt(count, value)
            return true
        }
        return false
    }

    @Suppress("NOTHING_TO_INLINE")
    fun insert(value: Long): Boolean {
        return add(value)
    }

    @Suppress("NOTHING_TO_INLINE")
    fun clear() {
        // Capacity is kept and old entries stay in the array, but they become invisible beyond
        // count.
        count = 0
    }

    @Suppress("NOTHING_TO_INLINE")
    operator fun contains(value: Long): Boolean {
        for (i in 0 until count) {
            if (values[i] == value) {
                return true
            }
        }
        return false
    }

    @Suppress("NOTHING_TO_INLINE")
    fun valueAt(index: Int): Long {
        // The raw stored entry is passed through LongValueCodec.decode. The index is checked
        // against the array length only, not against count.
        return LongValueCodec.decode(values[index])
    }

    @Suppress("NOTHING_TO_INLINE")
    fun size(): Int {
        return count
    }

    @Suppress("NOTHING_TO_INLINE")
    fun isEmpty(): Boolean {
        return count == 0
    }

    @Suppress("NOTHING_TO_INLINE")
    fun remove(value: Long): Boolean {
        for (i in 0 until count) {
            if (value == values[i]) {
                return removeAt(i)
            }
        }

        return false
    }

    @Suppress("NOTHING_TO_INLINE")
    fun discard(value: Long): Boolean {
        return remove(value)
    }

    fun removeAt(index: Int): Boolean {
        // Shifting left keeps the order, for example removing index 1 from [a,b,c] leaves [a,c]
        // with count 2.
        if (index < count) {
            val high: Int = count - 1
            for (i in index until high) {
                values[i] = values[i + 1]
            }
            count--
            return true
        }
        return false
    }

    fun setAt(index: Int, value: Long) {
        if (index >= values.size) {
            // When growing, a size-2 array with setAt(5) becomes length max(6, 4) = 6, and skipped
            // slots are zero and counted.
            val n: Int = maxOf(index + 1, values.size * 2)
            values = values.copyOf(n)
        }

        values[index] = value

        if (index >= count) {
            count = index + 1
        }
    }
}
