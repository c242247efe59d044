/*
 * Holds the current input source in Compose state, and each setSource call replaces it and then
 * passes the new value to the callback.
 */
package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InputSourceState(source: Int, val callback: (InputSource) -> Unit) : InputSourceListener {

    /**
     * The constructor's initial source is stored without invoking the callback.
     */
    private val state: MutableState<InputSource> = mutableStateOf(InputSource(source))

    override fun setSource(source: Int) {
        state.value = InputSource(source)
        callback(state.value)
    }

}
