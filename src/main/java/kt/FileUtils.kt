package kt

import java.io.File

object FileUtils {

    /** True when dir is a directory, making it (and its parents) first if nothing is there. */
    fun createOrExistsDir(dir: File?): Boolean =
        dir != null && if (dir.exists()) dir.isDirectory else dir.mkdirs()
}
