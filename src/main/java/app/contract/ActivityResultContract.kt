package app.contract

import android.content.Context
import android.content.Intent

/**
 * This class takes input of type [I] and produces output of type [O].
 */
abstract class ActivityResultContract<I, O> {

    /**
     * Wrapping the value lets a null output still count as a result, distinct from returning null.
     */
    class SynchronousResult<T>(val value: T)

    /**
     * Builds the intent to launch for the given input.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Returns a result right away without launching anything, or null to launch.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null means the intent is always launched.
        return null
    }

    /**
     * Turns the result code and returned intent into the output.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
