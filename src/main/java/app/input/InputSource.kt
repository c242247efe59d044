/*
 * Wraps an integer input-source code, with touch as 1 and keyboard as 2, and prints any other code
 * as "Error".
 */
package app.input

@JvmInline
value class InputSource(val value: Int) {

    companion object {
        val touch = InputSource(1)
        val keyboard = InputSource(2)
    }

    override fun toString(): String = when {
        value == touch.value -> "Touch"
        value == keyboard.value -> "Keyboard"
        else -> "Error"
    }
}
