/*
 * Builds a Thread that runs the given block and applies only the options that differ from their
 * defaults. Unless start is false, it starts the thread before returning it.
 */
package app.thread

object ThreadHelper {
    @JvmStatic
    fun createThread(
        start: Boolean = true,
        daemon: Boolean = false,
        loader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit,
    ): Thread =
        object : Thread() {
            override fun run() {
                block()
            }
        }.apply {
            if (daemon) {
                isDaemon = true
            }
            // The default of -1, and any value of zero or below, leaves the inherited priority; 5
            // calls setPriority(5).
            if (priority > 0) {
                setPriority(priority)
            }
            if (name != null) {
                setName(name)
            }
            if (loader != null) {
                setContextClassLoader(loader)
            }
            // Start runs last, so every setting is in place before the block runs. With start
            // false, the caller must call start().
            if (start) {
                start()
            }
        }
}
