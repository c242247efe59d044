package file

import java.io.IOException
import java.io.InputStream

/** Something that can be read as a stream, any number of times, and knows its size in bytes. */
interface StreamSource {
    @Throws(IOException::class)
    fun openStream(): InputStream

    fun size(): Long
}
