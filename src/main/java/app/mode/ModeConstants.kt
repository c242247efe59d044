/*
 * Exposes four integer modes, each produced by toMode, which returns its argument unchanged, so
 * modeOne equals 1.
 */
package app.mode

public abstract class ModeConstants {
    public companion object Companion {
        public val modeOne: Int = toMode(1)

        public val modeTwo: Int = toMode(2)

        public val modeThree: Int = toMode(3)

        public val modeFour: Int = toMode(4)

        public fun toMode(mode: Int): Int {
            return mode
        }
    }
}
