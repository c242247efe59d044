/*
 * Bottom sheet listing driving tips, one row per tip, plus an FAQ entry. showTips must be the
 * entry point: it stores the FAQ id and copies the tip list before showing, and initView builds
 * the rows from that copy. Tapping a row opens a web page built from the tip's title and content
 * and then closes the sheet. The FAQ entry opens a web page whose path ends with the stored id.
 */
package com.wellerix.goSmart.s2g.renting.report.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.car2go.PickupTipsModel
import com.wellerix.goSmart.databinding.BottomSheetS2gCarTipsBinding
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetS2gCarTips : CPBottomSheetDialog<BottomSheetS2gCarTipsBinding>() {

    private var faqId: String? = null
    /**
     * A private copy, so later changes to the caller's list do not affect the rows.
     */
    private val tipList = arrayListOf<PickupTipsModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle("駕駛錦囊")
        binding.apply {
            // Clears the old rows first so that a rebuilt view does not show each tip twice.
            tipsPanel.removeAllViews()
            tipList.forEach { model ->
                tipsPanel.addView(BottomSheetSelectionView(view.context).apply {
                    title = model.title ?: ""
                    text = ""
                    setIcon(R.drawable.ic_bottomsheet_exclamation)
                    setThrottledClickListener {
                        openTipDetail(this, model)
                    }
                }, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            faq.setThrottledClickListener {
                openFaq()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetS2gCarTipsBinding {
        return BottomSheetS2gCarTipsBinding.inflate(inflater, container, false)
    }

    fun showTips(
        manager: FragmentManager,
        faqId: String?,
        list: List<PickupTipsModel>?
    ) {
        this.faqId = faqId
        tipList.clear()
        // A null list leaves the sheet with no tip rows; the FAQ entry is still shown.
        list?.also { tipList.addAll(it) }
        show(manager, "BottomSheetS2gCarTips")
    }

    private fun openFaq() {
        // A null faqId becomes an empty path segment.
        CommonWebViewActivity.createIntent(context, "設備介紹", "https://www.rental.example/app/faq/${faqId ?: ""}")?.also {
            startActivity(it)
        }
    }

    private fun openTipDetail(view: BottomSheetSelectionView, model: PickupTipsModel) {
        // The tip's content is passed as page data with its title; the sheet is dismissed only
        // when an intent was created.
        CommonWebViewActivity.createUrlArrayIntent(view.context, listOf(CommonWebViewActivity.WebPageItem(model.title ?: "", model.content ?: "")))?.also {
            startActivity(it)
            dismissDialog()
        }
    }
}
