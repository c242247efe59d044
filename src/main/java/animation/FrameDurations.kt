/*
 * Derives each frame's start time and the whole animation length from per-frame millisecond
 * durations, and can raise short durations in place; calling the clamp first changes what the
 * other two return.
 */
package animation

internal class FrameDurations {
    /**
     * Offsets are running sums of the earlier durations, so [100, 50, 30] gives [0, 100, 150].
     */
    fun computeFrameOffsets(frameDurationsMs: IntArray): IntArray {
        val offsets = IntArray(frameDurationsMs.size)
        var offset = 0
        for (i in frameDurationsMs.indices) {
            offsets[i] = offset
            offset += frameDurationsMs[i]
        }
        return offsets
    }

    fun totalDuration(frameDurationMs: IntArray): Int {
        var total = 0
        for (duration in frameDurationMs) {
            total += duration
        }
        return total
    }

    fun clampFrameDurations(frameDurationMs: IntArray) {
        val length = frameDurationMs.size
        for (i in 0 until length) {
            if (frameDurationMs[i] <= 10) {
                // Durations of 10 ms or less fall back to 100 ms
                frameDurationMs[i] = 100
            }
        }
    }

    companion object
}
