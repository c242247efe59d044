package utf8

import okio.Buffer
import java.io.EOFException

/**
 * Inspects at most 16 code points from the first 64 bytes and reports whether
 * they look like text rather than binary data.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val peek = Buffer()
        val byteCount = size.coerceAtMost(64L)
        copyTo(peek, 0, byteCount)
        for (i in 0..15) {
            // Running out of bytes before 16 code points still counts as text.
            if (peek.exhausted()) {
                return true
            }
            val codePoint = peek.readUtf8CodePoint()
            // Whitespace controls such as tab and newline pass; any other control character means
            // binary.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
