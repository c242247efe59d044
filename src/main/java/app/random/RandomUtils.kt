package app.random

/**
 * Ranges are half-open, so equal bounds count as empty: from 3 until 3 throws.
 */
internal fun checkRangeBounds(from: Int, until: Int) {
    if (until <= from) {
        throw IllegalArgumentException(rangeEmptyMessage(from, until))
    }
}

internal fun checkRangeBounds(from: Double, until: Double) {
    // The negated comparison also rejects NaN bounds, which a plain until <= from would let
    // through.
    if (!(until > from)) {
        throw IllegalArgumentException(rangeEmptyMessage(from, until))
    }

}

internal fun checkRangeBounds(from: Long, until: Long) {
    if (until <= from) {
        throw IllegalArgumentException(rangeEmptyMessage(from, until))
    }

}

/**
 * For example, from 5 until 2 gives "Random range is empty: [5, 2)."
 */
internal fun rangeEmptyMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."


/** Returns the floor of the binary logarithm of this number. */
internal fun Int.log2Floor(): Int = 31 - Integer.numberOfLeadingZeros(this)

/** Takes [bitCount] most significant bits from [this] [Int]. */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    (this ushr (32 - bitCount)) and (-bitCount).shr(31)
