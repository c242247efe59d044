/*
 * Runs the selfie video take from start to upload. initViews wires the buttons, and startCamera
 * binds the front camera to the preview and an SD recorder. Start writes a new cache file and runs
 * a countdown of three seconds per motion; stop or the countdown's end stops the recording, and
 * its Finalize event shows either the preview again or the play, retake and done buttons. Done
 * uploads the file, and the presenter's callbacks chain from showMotionKey to showLiveVideoId to
 * showReview or an error. recording is non-null only while a take runs, and videoFile holds the
 * last finished take.
 */
package com.wellerix.goSmart.s2g.review.video

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.SurfaceTexture
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.response.MotionTypeModel
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.databinding.ActivityS2gReviewVideoBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import sytetra.LiveVideoReviewContract
import sytetra.LiveVideoReviewPresenter
import sytetra.LiveVideoReviewView
import java.io.File

/**
 * Records the selfie video of the identity review with the front camera while the motions to do
 * (motion types from ReviewVideoInfoActivity) are shown one after another, then uploads it, has the
 * motions detected and sends the review with the documents already on file. Results: 1233 once the
 * review is sent, 1235 when the server asks for a credit card first (status 9004), 1237 when the
 * motions could not be detected and a selfie picture is to be taken instead.
 */
class ReviewVideoActivity : BindingActivity<ActivityS2gReviewVideoBinding, LiveVideoReviewContract>(), LiveVideoReviewView {

    /**
     * Set in initViews or the activity finishes; showLiveVideoId reads the document ids from it.
     */
    private lateinit var userReview: UserReview
    /**
     * The order decides which description is shown in each three-second slot; an empty list still
     * records one slot.
     */
    private var motionTypes: ArrayList<MotionTypeModel> = arrayListOf()
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Cleared by onCountdownFinished, so onDotFadeEnd and showError use it to tell whether a take
     * is running.
     */
    private var recording: Recording? = null
    private var countdown: CountdownTicker? = null
    private var dotAnimator: ObjectAnimator? = null
    private var player: MediaPlayer? = null
    private var playerSurface: Surface? = null
    /**
     * Null until a take finalizes without error; playVideo and uploadVideo do nothing while it is
     * null.
     */
    private var videoFile: File? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewVideoBinding =
        ActivityS2gReviewVideoBinding.inflate(inflater)

    override fun initViews() {
        // The String-only getSerializableExtra is deprecated, and the generic list cast cannot be
        // checked at runtime.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        motionTypes = intent.getSerializableExtra(EXTRA_MOTION_TYPES) as? ArrayList<MotionTypeModel> ?: arrayListOf()
        // Without the review nothing can be sent, so the screen closes before any button is wired.
        userReview = intent.getSerializableExtra(EXTRA_USER_REVIEW) as? UserReview ?: run {
            finish()
            return
        }
        presenter = LiveVideoReviewPresenter(this)
        binding.navigation.setStartClick { finish() }
        binding.start.setThrottledClickListener { startRecording() }
        // Stopping early takes the same path as the countdown's end; the Finalize event then shows
        // the review buttons.
        binding.stop.setThrottledClickListener { onCountdownFinished() }
        binding.retake.setThrottledClickListener { showPreview() }
        binding.play.setThrottledClickListener { playVideo() }
        binding.done.setThrottledClickListener { uploadVideo() }
        showPreview()
        startCamera()
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            // If the provider fails, videoCapture stays null and start only shows a toast.
            val provider = runCatching { future.get() }.getOrNull() ?: return@addListener
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.preview.surfaceProvider) }
            val recorder = Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.SD)).build()
            val capture = VideoCapture.withOutput(recorder)
            runCatching {
                // Unbinding first keeps a second bind from adding more use cases to the lifecycle.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
                videoCapture = capture
            }.onFailure { showError(it.message ?: "相機無法使用") }
        }, ContextCompat.getMainExecutor(this))
    }

    /** Ready to record: the camera preview with the start button and the first motion. */
    private fun showPreview() {
        // Releasing the player here means a retake never keeps the old video playing.
        releasePlayer()
        binding.groupPreview.visibility = View.VISIBLE
        binding.videoPreview.visibility = View.GONE
        binding.start.visibility = View.VISIBLE
        binding.stop.visibility = View.GONE
        binding.countingPanel.visibility = View.GONE
        binding.play.visibility = View.GONE
        binding.retake.visibility = View.GONE
        binding.done.visibility = View.GONE
        binding.title.text = motionTypes.firstOrNull()?.description ?: "請正面面對鏡頭"
    }

    private fun startRecording() {
        val capture = videoCapture ?: run {
            showToast("相機無法使用")
            return
        }
        // The timestamp gives each take its own file, so a retake does not overwrite the previous
        // one while it is being written.
        val file = File(cacheDir, "review_video_${System.currentTimeMillis()}.mp4").also { videoFile = it }
        // Only Finalize is handled; it comes on the main thread after stop, and also when the
        // recording fails.
        recording = capture.output.prepareRecording(this, FileOutputOptions.Builder(file).build())
            .start(ContextCompat.getMainExecutor(this)) { event ->
                if (event is VideoRecordEvent.Finalize) onRecordFinalized(event)
            }
        binding.start.visibility = View.GONE
        binding.stop.visibility = View.VISIBLE
        binding.countingPanel.visibility = View.VISIBLE
        // For three motions the countdown is 9000 ms; with none it is still 3000 ms.
        countdown = CountdownTicker(MOTION_MILLIS * motionTypes.size.coerceAtLeast(1), this).also { it.start() }
        startDotFade()
    }

    private fun startDotFade() {
        dotAnimator = ObjectAnimator.ofFloat(binding.dot, View.ALPHA, 1f, 0.3f).apply {
            duration = 500L
            addListener(DotFadeAnimatorListener(this@ReviewVideoActivity))
            start()
        }
    }

    /** The dot keeps blinking while recording. */
    fun onDotFadeEnd() {
        binding.dot.alpha = 1f
        // The fade restarts only while recording; onCountdownFinished clears recording and cancels
        // it, which ends the blinking.
        if (recording != null) dotAnimator?.start()
    }

    /** Shows the seconds left and the motion due at this time. */
    fun onCountdownTick(millisUntilFinished: Long) {
        // The count rounds up: 2001 ms left shows 3, 1000 ms shows 1.
        binding.counting.text = ((millisUntilFinished + 999) / 1000).toString()
        val total = MOTION_MILLIS * motionTypes.size.coerceAtLeast(1)
        // With 9000 ms in total and 5500 ms left, 3500 ms have passed, so index is 1 and the
        // second motion shows; past the last motion the title stays.
        val index = ((total - millisUntilFinished) / MOTION_MILLIS).toInt()
        motionTypes.getOrNull(index)?.description?.let { binding.title.text = it }
    }

    fun onCountdownFinished() {
        countdown?.cancel()
        countdown = null
        // stop returns at once; the Finalize event arrives later and handles the file.
        recording?.stop()
        recording = null
        dotAnimator?.cancel()
    }

    private fun onRecordFinalized(event: VideoRecordEvent.Finalize) {
        binding.countingPanel.visibility = View.GONE
        binding.stop.visibility = View.GONE
        if (event.hasError()) {
            // A failed take is dropped, so showError does not finish the screen and the user can
            // record again.
            videoFile = null
            showError("錄影失敗，請重新錄製")
            showPreview()
            return
        }
        binding.title.text = "請確認影片"
        binding.play.visibility = View.VISIBLE
        binding.retake.visibility = View.VISIBLE
        binding.done.visibility = View.VISIBLE
    }

    private fun playVideo() {
        val file = videoFile ?: return
        val texture = binding.videoPreview.surfaceTexture
        binding.groupPreview.visibility = View.GONE
        binding.videoPreview.visibility = View.VISIBLE
        // Before the TextureView has its texture, the listener waits for it, removes itself and
        // calls playVideo again.
        if (texture == null) {
            binding.videoPreview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    binding.videoPreview.surfaceTextureListener = null
                    playVideo()
                }
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                // Returning true lets the TextureView release the texture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            return
        }
        releasePlayer()
        val surface = Surface(texture).also { playerSurface = it }
        player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            setSurface(surface)
            // prepareAsync does not block; playback begins only in the prepared callback.
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        playerSurface?.release()
        playerSurface = null
    }

    private fun uploadVideo() {
        val file = videoFile ?: return
        showLoading()
        presenter?.uploadVideo(file.absolutePath)
    }

    /** Uploaded: detect the motions in file fileId. */
    override fun showMotionKey(fileId: Int?) {
        // Only the first motion type is submitted with the file.
        val motion = motionTypes.firstOrNull()
        // Without a file id or any motion, no detection can run, so the caller is told to take a
        // selfie picture (1237).
        if (fileId == null || motion == null) {
            hideLoading()
            return finishWith(1237)
        }
        presenter?.submitMotionType(motion, fileId)
    }

    override fun showUploadedFile(message: String) {
        hideLoading()
        showToast(message)
    }

    /** The motions were detected: send the review with the documents on file. */
    override fun showLiveVideoId(liveVideoId: String?, index: Int) {
        // An id that is missing or not a number also falls back to the selfie picture (1237).
        val id = liveVideoId?.toIntOrNull() ?: run {
            hideLoading()
            return finishWith(1237)
        }
        // Documents without an id are left out rather than sent as null.
        val fileIds = arrayListOf(
            userReview.idCardFront.id, userReview.idCardBack.id,
            userReview.driverLicenceFront.id, userReview.driverLicenceBack.id
        ).filterNotNull()
        // The sequence types are joined in motion order, for example "1,3".
        presenter?.submitReview(id, motionTypes.mapNotNull { it.sequenceType }.joinToString(","), ArrayList(fileIds))
    }

    /** The motions could not be detected: a selfie picture instead. */
    override fun showError(message: String?) {
        hideLoading()
        showToast(message)
        // Only after a finished take, and not during one, does an error end the screen with 1237;
        // camera errors before any take only show the toast.
        if (recording == null && videoFile != null) finishWith(1237)
    }

    override fun showReview(review: UserReview?) {
        hideLoading()
        finishWith(1233)
    }

    override fun showAccessError(message: String?) {
        hideLoading()
        showToast(message)
        // The server asks for a credit card first, so the caller gets 1235.
        finishWith(1235)
    }

    override fun showReviewError(message: String?) {
        hideLoading()
        // The screen stays open so done can send the review again.
        showToast(message ?: "送出審核失敗")
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun onDestroy() {
        // Each resource is stopped so that no recorder, timer, animator or player outlives the
        // screen.
        countdown?.cancel()
        recording?.stop()
        dotAnimator?.cancel()
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_USER_REVIEW = "extra.key.user.review"
        private const val EXTRA_MOTION_TYPES = "extra.key.motion.types"
        /** Each motion is shown for three seconds. */
        private const val MOTION_MILLIS = 3000L

        /**
         * initViews reads these two extras; the motion list must be Serializable to travel in the
         * intent.
         */
        fun createIntent(context: Context, userReview: UserReview, motionTypes: ArrayList<MotionTypeModel>): Intent =
            Intent(context, ReviewVideoActivity::class.java)
                .putExtra(EXTRA_USER_REVIEW, userReview)
                .putExtra(EXTRA_MOTION_TYPES, motionTypes)
    }
}
