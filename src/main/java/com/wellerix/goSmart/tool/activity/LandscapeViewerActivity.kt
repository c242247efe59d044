/*
 * Full-screen viewer that downloads one image from an HTTP link passed in its launch intent and
 * shows it in a pinch-and-pan image view. The link travels from start through the intent extra to
 * handleIntent. handleIntent shows a loading dialog and asks the application-level loadBitmap
 * helper for the bitmap. Either callback closes the dialog, and only the success path hands the
 * bitmap to the view, which refits it.
 */
package com.wellerix.goSmart.tool.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.tool.view.GestureImageView
import com.wellerix.goSmart.util.extension.loadBitmap
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.extension.isHttpUrl

class LandscapeViewerActivity : CompanyBaseActivity<Any>() {
    companion object {
        private const val EXTRA_IMAGE_URL = "extra.key.photo.url"

        /**
         * Does nothing for a null activity; a null link is still put into the intent and is then
         * ignored by handleIntent.
         */
        fun start(activity: Activity?, imageLink: String?) {
            if (activity == null) return
            Intent(activity, LandscapeViewerActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageLink)
            }.let(activity::startActivity)
        }
    }

    private lateinit var imageView: GestureImageView
    /**
     * Lazy, so the dialog is only built the first time a load starts.
     */
    private val loadingHelper by lazy {
        createLoadingHelper(this)
    }

    private fun createLoadingHelper(context: Context): TipDialog {
        return TipDialog(context)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        setContentView(R.layout.activity_landscapte_viewer)

        findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            onCloseClick(it)
        }
        imageView = findViewById(R.id.image)
        imageView.scaleType = ImageView.ScaleType.MATRIX

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val imageLink = intent.getStringExtra(EXTRA_IMAGE_URL)
        // A null or non-HTTP link shows nothing and never opens the loading dialog, so the screen
        // stays empty and only the close button works.
        if (imageLink != null && imageLink.isHttpUrl()) {
            loadingHelper.show()
            LocationApplication.getInstance().loadBitmap(imageLink, this::onImageLoaded, this::onImageLoadFailed)
        }
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    private fun onImageLoaded(resource: Bitmap?) {
        loadingHelper.dismiss()
        // A null bitmap leaves the view empty; GestureImageView.setImageBitmap refits each new
        // bitmap to the view.
        resource?.let(imageView::setImageBitmap)
    }

    private fun onImageLoadFailed(@Suppress("UNUSED_PARAMETER") e: String?) {
        loadingHelper.dismiss()
    }
}
