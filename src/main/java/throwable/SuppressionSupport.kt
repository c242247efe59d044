/*
 * Adds suppressed exceptions through reflection and supplies per-thread random instances, and
 * subclasses may override either. The Throwable methods are looked up once, when SuppressedMethods
 * is first used, and addSuppressed does nothing if no match was found.
 */
package throwable

import app.random.PerThreadRandom
import java.lang.reflect.Method
import kotlin.random.Random

internal abstract class SuppressionSupport {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): Random = PerThreadRandom()

    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "getSuppressed"
            }
    }
}
