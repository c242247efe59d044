/*
 * Shows photos full screen in a swipeable pager with a page indicator. start and createIntent pack
 * the list, start index, title and zoom flag into extras. initView reads those extras, builds a
 * PhotoAdapter, configures the pager and indicator, and jumps to the start index. The page change
 * callback is registered in onResume and removed in onPause, so page selections reach the adapter
 * only while the screen is in the foreground.
 */
package com.selvotor.commonbase.view.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvito.library.R
import com.selvotor.commonbase.databinding.ActivityPhotoViewerBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableListExtra

class PhotoViewerActivity : BindingActivity<ActivityPhotoViewerBinding, Any>() {
    companion object {
        /**
         * Does nothing when activity is null, because createIntent then returns null.
         */
        fun start(activity: Activity?, title: String, datas: List<PhotoItem>?, position: Int?, zoomAllowed: Boolean) {
            val intent = createIntent(
                context = activity,
                title = title,
                datas = datas,
                position = position,
                zoomAllowed = zoomAllowed,
            )
            intent?.let {
                activity?.startActivity(it)
            }
        }

        /**
         * A null list becomes an empty ArrayList and a null position becomes 0. The list is copied
         * into an ArrayList so it can travel as a Serializable extra.
         */
        fun createIntent(context: Context?, title: String, datas: List<PhotoItem>?, position: Int?, zoomAllowed: Boolean): Intent? {
            val data = ArrayList<PhotoItem>().apply { if (datas != null) addAll(datas) }
            val focusIndex = position ?: 0

            if (context == null) return null
            return Intent(context, PhotoViewerActivity::class.java).apply {
                putExtra("extra.key.photo.array", data)
                putExtra("extra.key.focus.index", focusIndex)
                putExtra("extra.key.title", title)
                putExtra("extra.key.allow.zoom", zoomAllowed)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater) = ActivityPhotoViewerBinding.inflate(inflater)

    /**
     * Forwards each selection so the adapter can reload the pages that are not visible.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            adapter?.notifyPageSelected(position)
        }
    }

    private var adapter: PhotoAdapter? = null

    override fun initView() {
        setStatusBarColor(getColor(R.color.black))
        binding.navigation.apply {
            // A missing title extra falls back to a fixed label.
            setTitle(intent.getStringExtra("extra.key.title") ?: "車況照片")
        }

        // The photo list may be null, and the adapter then has no pages.
        val photos = intent.getSerializableListExtra("extra.key.photo.array", PhotoItem::class.java)

        adapter = PhotoAdapter(
            act = this,
            data = photos,
            isZoomAllowed = intent.getBooleanExtra("extra.key.allow.zoom", false),
            showTitle = true,
        )
        adapter?.registerAdapterDataObserver(PagerDataObserver())

        binding.pager.apply {
            setAdapter(this@PhotoViewerActivity.adapter)
            this@PhotoViewerActivity.adapter?.let {
                // Keeps every other page alive, for example 4 for 5 photos. For 0 or 1 photos it
                // uses 1, because ViewPager2 does not accept 0.
                offscreenPageLimit = if (it.itemCount > 1) it.itemCount - 1 else 1
            }

            isUserInputEnabled = true
            // The pager does not save its own state, so after recreation the start page comes from
            // the focus extra again.
            isSaveEnabled = false
        }.let { pager ->
            binding.indicator.let { indicator ->
                indicator.setViewPager2(pager)
                val count = adapter?.itemCount ?: 0
                // With 0 or 1 photos the indicator is hidden and the start index is ignored.
                if (count <= 1) {
                    indicator.visibility = View.GONE
                } else {
                    indicator.visibility = View.VISIBLE
                    intent.getIntExtra("extra.key.focus.index", 0).let {
                        // Only indexes 1 until count move the pager; 0 is already the current
                        // page, and out-of-range values are ignored. For example, with 3 photos an
                        // index of 5 stays on page 0. The jump is made without animation.
                        if (it in 1 until count) {
                            pager.setCurrentItem(it, false)
                        }
                    }
                }
            }
        }
    }

    private class PagerDataObserver : RecyclerView.AdapterDataObserver()

    override fun onPause() {
        super.onPause()
        /**
         * This is paired with the registration in onResume, so the callback is attached at most
         * once at a time.
         */
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }
}
