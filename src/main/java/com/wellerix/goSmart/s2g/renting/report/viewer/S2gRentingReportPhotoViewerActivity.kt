/*
 * Opens a full-screen pager of report photos: a companion launcher packs the photo list and a
 * focus index into the Intent, and initViews reads them back into a PhotoAdapter shown by a
 * ViewPager2 with a page indicator. While the activity is resumed, a page-change callback keeps
 * the adapter and the title text in step with the selected page. The indicator is hidden and the
 * focus index is ignored when there is at most one photo.
 */
package com.wellerix.goSmart.s2g.renting.report.viewer

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.ActivityS2gRentingReportPhotoViewerBinding
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableListExtra
import com.selvotor.commonbase.view.photo.PhotoAdapter
import com.selvotor.commonbase.view.photo.PhotoItem
import java.io.Serializable

class S2gRentingReportPhotoViewerActivity :
    BindingActivity<ActivityS2gRentingReportPhotoViewerBinding, Any>(),
    PageView {

    companion object {
        /**
         * A null activity does nothing, a null list becomes empty and a null focus index becomes
         * 0, so the activity always gets both extras.
         */
        fun start(activity: Activity?, data: List<PhotoItem>?, focusIndex: Int?) {

            val realData = data ?: mutableListOf()
            val realFocusIndex = focusIndex ?: 0

            activity?.apply {
                val intent = Intent(this, S2gRentingReportPhotoViewerActivity::class.java)
                // The list is copied into an ArrayList so it can be put as a Serializable extra,
                // which initViews reads back as PhotoItem elements under the same key.
                intent.putExtra("extra.key.photo.array", realData.toCollection(ArrayList()) as Serializable)
                intent.putExtra("extra.key.focus.index", realFocusIndex)
                startActivity(intent)
            }
        }
    }

    private var photoAdapter: PhotoAdapter? = null

    /**
     * On each page change, tells the adapter which page is selected and shows that photo's title;
     * a null adapter or item leaves the text null.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            photoAdapter?.run {
                notifyPageSelected(position)
            }

            binding.text.text = photoAdapter?.getItem(position)?.title
        }
    }

    override fun initViews() {
        window.statusBarColor = ContextCompat.getColor(this@S2gRentingReportPhotoViewerActivity, R.color.black)

        val localIntent = intent
        val dataList = localIntent.getSerializableListExtra(
            "extra.key.photo.array",
            PhotoItem::class.java
        )

        photoAdapter = PhotoAdapter(this, dataList, true, false).apply {

            registerAdapterDataObserver(PhotoAdapterDataObserver())
        }
        binding.apply {
            pager.apply {

                adapter = photoAdapter

                photoAdapter?.apply {
                    // Keeps every other page alive, e.g. 5 photos give a limit of 4. With 0 or 1
                    // photos the value is 1, since ViewPager2 rejects a limit of 0 or below other
                    // than its default.
                    offscreenPageLimit = if (itemCount > 1) itemCount - 1 else 1
                }

                isUserInputEnabled = true
                // The pager does not save or restore its own state, such as the current page.
                isSaveEnabled = false
            }

            indicator.setViewPager2(pager)
            val count = photoAdapter?.itemCount ?: 0
            if (count <= 1) {
                indicator.visibility = View.GONE
            } else {
                indicator.visibility = View.VISIBLE

                // 跳转到指定页。注意要合法化 focus 数据
                val focusIndex = localIntent.getIntExtra("extra.key.focus.index", 0)

                // Page 0 is already shown, so only indices 1 to count-1 move the pager; e.g. count
                // 3 and focus 5 stays on page 0. The title is also set here directly.
                if (focusIndex in 1 until count) {
                    pager.setCurrentItem(focusIndex, false)
                    text.text = photoAdapter?.getItem(focusIndex)?.title
                }
            }
        }
    }

    class PhotoAdapterDataObserver : RecyclerView.AdapterDataObserver() {

    }

    /**
     * Paired with onResume so the callback is registered once per resume and is never active while
     * paused.
     */
    override fun onPause() {
        super.onPause()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gRentingReportPhotoViewerBinding {

        return ActivityS2gRentingReportPhotoViewerBinding.inflate(inflater)
    }
}
