/*
 * Resolves a named data store file inside a "datastore" subfolder of the application's files
 * directory.
 */
package app.datastore

import android.content.Context
import java.io.File

internal object DataStoreFiles {

    @JvmStatic
    fun getDataStoreFile(context: Context, fileName: String): File {
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }
}
