/*
 * Static helpers that do no work: wrapRunnable returns its runnable unchanged, isEnabled is always
 * false, both lookups return null, and the other methods ignore their arguments.
 */
package app.noop

internal object NoopHelper {
    @JvmStatic
    fun wrapRunnable(r: Runnable?, tag: String?): Runnable? {
        return r
    }

    @JvmStatic
    val isEnabled: Boolean
        get() = false

    @JvmStatic
    fun requireThrowable(instance: Any?, th: Throwable) {
    }

    @JvmStatic
    fun getByName(name: String?): Any? {
        return null
    }

    @JvmStatic
    fun getByKey(instance: Any?, encodedKey: String?): Any? {
        return null
    }

    @JvmStatic
    fun consume(m: Any?) {
    }
}
