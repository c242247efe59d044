package app.rental.ui

import android.graphics.Bitmap
import com.ixvito.library.AWTApplication
import java.io.File
import java.io.FileOutputStream

/** Photo files: write a bitmap as JPEG, drop a replaced photo file, read a text asset. */
object BitmapSaver {

    @JvmStatic
    fun save(path: String, bitmap: Bitmap?) {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The callers hand the photo file being replaced: it is removed. */
    @JvmStatic
    fun save(file: File) = delete(file)

    @JvmStatic
    fun delete(file: File) {
        if (file.exists()) file.delete()
    }

    @JvmStatic
    fun deleteFile(file: File) = delete(file)

    /** The asset's text, or "" when it is missing. */
    @JvmStatic
    fun readAsset(name: String): String = try {
        AWTApplication.getInstance().assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        ""
    }
}
