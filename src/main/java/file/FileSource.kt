/*
 * Wraps a File as a StreamSource that opens a new FileInputStream on each openStream call and
 * reports the file's length as its size; equality and hashCode both follow the wrapped File.
 */
package file

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

class FileSource(val file: File) : StreamSource {

    @Throws(FileNotFoundException::class)
    override fun openStream(): InputStream {
        return FileInputStream(file)
    }

    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is FileSource) {
            false
        } else file == other.file
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun size(): Long {
        return file.length()
    }

    companion object {
        @JvmStatic
        fun fromFile(file: File): FileSource {
            return FileSource(file)
        }

        @JvmStatic
        fun fromNullableFile(file: File?): FileSource? {
            // A null file yields null instead of a source.
            return if (file == null) null else FileSource(file)
        }
    }
}
