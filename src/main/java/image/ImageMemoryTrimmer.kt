package image

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * Lets go of Fresco's decoded images in memory when the system asks the app to trim.
 */
class ImageMemoryTrimmer : MemoryTrimmable {
    override fun trim(trimType: MemoryTrimType) {
        if (Fresco.hasBeenInitialized()) Fresco.getImagePipeline().clearMemoryCaches()
    }
}
