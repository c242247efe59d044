/*
 * Stands in for the phone's camera (CameraX over the camera hardware, which Robolectric has not): the camera
 * provider binds without a device (focus and the other controls answer done at once), a still capture hands the
 * app's own capture callback a plain small solid picture, and a video recording writes a few plain bytes to its file
 * and reports it finalized when stopped.
 * No preview is drawn. Registered with @Config(shadows = [CameraStandIn.Provider::class, CameraStandIn.Bound::class,
 * CameraStandIn.Still::class, CameraStandIn.Video::class, CameraStandIn.Stop::class]) on the tests that need it.
 */
package host

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

object CameraStandIn {
    /** The picture every capture hands over. */
    fun picture(): Bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    /** An object of an interface type whose calls answer defaults (no device behind it). */
    @Suppress("UNCHECKED_CAST")
    fun <T> inert(type: Class<T>, answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                ListenableFuture::class.java -> Futures.immediateFuture(null) // a control (focus, torch) done at once
                else -> null
            }
        } as T

    @Implements(ProcessCameraProvider.Companion::class, isInAndroidSdk = false)
    class Provider {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ProcessCameraProvider::class.java.getDeclaredField("sAppInstance").apply { isAccessible = true }.get(null) as ProcessCameraProvider)
    }

    @Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
    class Bound {
        @Implementation
        fun unbindAll() {}

        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
            inert(Camera::class.java) { if (it == "getCameraControl") inert(CameraControl::class.java) else null }
    }

    @Implements(ImageCapture::class, isInAndroidSdk = false)
    class Still {
        @Implementation
        fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
            val picture = picture()
            executor.execute { callback.onCaptureSuccess(inert(ImageProxy::class.java) { when (it) { "toBitmap" -> picture; "getImageInfo" -> inert(ImageInfo::class.java); else -> null } }) }
        }
    }

    /** The recording in progress: where its events go. */
    private var recordingEvents: Pair<Executor, Consumer<VideoRecordEvent>>? = null

    @Implements(PendingRecording::class, isInAndroidSdk = false)
    class Video {
        @RealObject lateinit var pending: PendingRecording

        @Implementation
        fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
            (PendingRecording::class.java.getMethod("getOutputOptions").invoke(pending) as FileOutputOptions).file.writeBytes(ByteArray(64) { 1 })
            recordingEvents = executor to listener
            return Recording::class.java.getDeclaredMethod("from", PendingRecording::class.java, java.lang.Long.TYPE)
                .apply { isAccessible = true }.invoke(null, pending, 1L) as Recording
        }
    }

    @Implements(Recording::class, isInAndroidSdk = false)
    class Stop {
        /** A finalized event without error (its error code is ERROR_NONE, 0). */
        @Implementation
        fun stop() {
            val (executor, listener) = recordingEvents ?: return
            recordingEvents = null
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val finalized = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, VideoRecordEvent.Finalize::class.java)
            executor.execute { listener.accept(finalized as VideoRecordEvent) }
        }
    }
}
