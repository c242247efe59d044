/*
 * Shows a full-screen, non-cancelable dialog that pages through server-sent activity contents one
 * at a time. The constructor drops contents whose getType() is null. onCreate turns each remaining
 * content into a full-size child of one FrameLayout, and only the first child starts visible.
 * Tapping a page hides it and reveals the next one; on the last page a tap dismisses the dialog
 * unless that page is a card view, whose own action dismisses and then reports completion. show()
 * does nothing when no content is left after filtering, and every dismiss is forwarded to
 * callback.onDismiss.
 */
package com.wellerix.goSmart.s2g.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gActivityContent
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse
import com.wellerix.goSmart.api.gateway.response.S2gActivityType
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.s2g.activity.view.S2gActivityCardWithDecorationView
import com.wellerix.goSmart.s2g.activity.view.S2gActivityImageWithTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.drawable.ScalingUtils

class S2gActivityDialog(context: Context, response: S2gActivityResponse?, val callback: ActivityCallback? = null) : AlertDialog(context) {

    /**
     * Filtered contents, fixed at construction; hasActivity and onCreate both read this list.
     */
    private val activities = mutableListOf<S2gActivityContent>()
    /**
     * Pages built in onCreate, in content order. Types with no branch in the when are skipped, so
     * this list can be shorter than activities. A page's position here decides what a tap on it
     * reveals.
     */
    private val views = mutableListOf<View>()

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A null response or null list gives an empty list, so show() later returns without
        // displaying anything.
        activities.addAll(response?.activities?.filter { it.getType() != null }?.toMutableList() ?: mutableListOf())
    }

    fun hasActivity(): Boolean {
        return activities.isNotEmpty()
    }

    /**
     * The last-page tap and the card action both come through here, so onDismiss fires for each of
     * them.
     */
    override fun dismiss() {
        super.dismiss()
        callback?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = FrameLayout(context)

        activities.forEach { content ->
            var view: View? = null
            when(content.getType()) {
                S2gActivityType.SinglePic -> {
                    view = SimpleDraweeView(context).apply {
                        this.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        setImageURI(content.backgroundUrl)
                    }
                }
                S2gActivityType.ImageWithText -> {
                    view = S2gActivityImageWithTextView(context).apply {
                        bind(content)
                    }
                }
                S2gActivityType.CardWithDecoration -> {
                    view = S2gActivityCardWithDecorationView(context).apply {
                        bind(content)
                        // The card action dismisses first, so the owner receives onDismiss before
                        // onComplete.
                        callback = {
                            this@S2gActivityDialog.dismiss()
                            this@S2gActivityDialog.callback?.onComplete()
                        }
                    }
                }
                else -> {}
            }

            if (view != null) {
                // Every page starts hidden, and the first one is revealed after the loop.
                view.visibility = View.GONE
                views.add(view)
                val clicked = view
                // Tapping a page shows the next one; the last page closes the dialog unless it is a card with its own action
                view.setOnClickListener {
                    // Example with 3 pages: tapping page 0 gives index 1, which is in 1..2, so
                    // page 1 is shown; tapping page 2 gives index 3, which equals size, so the
                    // dialog dismisses unless the page is a card.
                    val index = views.indexOf(clicked) + 1
                    if (index in 1..<views.size) {
                        clicked.visibility = View.GONE
                        views[index].visibility = View.VISIBLE
                    } else if (index == views.size && clicked !is S2gActivityCardWithDecorationView) {
                        dismiss()
                    }
                }
                // Pages are stacked at full size in the same FrameLayout, so visibility alone
                // decides which one is seen.
                layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

        views.firstOrNull()?.visibility = View.VISIBLE
        setContentView(layout,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Stretches the window to the full screen and makes its background transparent, so only
        // the page content is drawn.
        window?.let {
            it.setGravity(Gravity.CENTER)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun show() {
        if (!hasActivity()) {
            return
        }
        super.show()
        // These two values are cleared only when the dialog is actually shown, not when show()
        // returns early.
        AppConfig.bannerText.value = ""
        AppConfig.subtitle.value = ""
    }

    interface ActivityCallback {
        fun onComplete()
        fun onDismiss()
    }
}
