/*
 * Bitmap helpers for photos kept in an S2G folder under the app's external Pictures directory.
 * They check that the folder exists, crop to a centred square, shrink to a maximum width and write
 * a bitmap to a file there. The crop and scale functions return a new bitmap and, when needRecycle
 * is true, recycle the source unless the result is that same object. isS2gDirectoryReady creates
 * the folder that saveBitmap writes into.
 */
package app.imageutil

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import app.rental.ui.BitmapSaver
import java.io.File
import java.util.UUID
import kt.FileUtils

object ImageFileHelper {

    fun isS2gDirectoryReady(context: Context): Boolean {
        val dir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "S2G" + File.separator
        // Returns true if the directory already exists or was created here, false otherwise.
        return FileUtils.createOrExistsDir(File(dir))
    }

    fun cropToSquare(
        source: Bitmap,
        needRecycle: Boolean
    ): Bitmap {
        val width = source.width
        val height = source.height
        // The longer side is trimmed equally at both ends. For example, a 400x300 source starts at
        // x = 200 - 150 = 50 and keeps a 300x300 square.
        val outBitmap = if (width > height) {
            Bitmap.createBitmap(source, width / 2 - height / 2, 0, height, height)
        } else {
            Bitmap.createBitmap(source, 0, height / 2 - width / 2, width, width)
        }
        // The identity check keeps a bitmap that is being returned from being recycled.
        if (needRecycle && outBitmap !== source) {
            source.recycle()
        }
        return outBitmap
    }

    fun scaleBitmap(source: Bitmap, maxEdgePixel: Int, needRecycle: Boolean): Bitmap {
        val newBitmap = if (maxEdgePixel <= 0) {
            Bitmap.createBitmap(source)
        } else {
            val width = source.width
            // Only the width is compared with the limit, so a bitmap that is narrow enough is
            // copied at its own size.
            if (width <= maxEdgePixel) {
                Bitmap.createBitmap(source)
            } else {
                // The height keeps the aspect ratio. For example, a 1000x750 source with a limit
                // of 500 gives scale 0.5, and 750 * 0.5 rounds to a 500x375 result.
                val scale = maxEdgePixel * 1f / width
                val newHeight = source.height * scale
                Bitmap.createScaledBitmap(
                    source,
                    maxEdgePixel,
                    Math.round(newHeight),
                    false
                )
            }
        }
        if (needRecycle && newBitmap !== source) {
            source.recycle()
        }
        return newBitmap
    }

    fun saveBitmap(
        context: Context,
        bitmap: Bitmap?,
        fileName: String? = null
    ): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "S2G"
        // Without a given name, each save gets a random UUID with a .jpg suffix, so repeated saves
        // get distinct file names.
        val name = if (fileName == null) {
            UUID.randomUUID().toString() + ".jpg"
        } else {
            fileName
        }
        val file = File(dir, name)
        BitmapSaver.save(file.absolutePath, bitmap)
        // The returned path is built here and does not depend on the result of BitmapSaver.save.
        return file.absolutePath
    }
}
