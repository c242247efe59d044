package com.wellerix.goSmart.tutorial.view.step

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.wellerix.goSmart.api.gateway.response.goSmart.TutorialInstruction

/**
 * One step of a tutorial dialog: a dimmed mask with a hole over the anchor view, the step card
 * beside the hole (above it when AnchorParam.top, below it otherwise) and the chat entry. The
 * subclasses differ only in the layout they inflate.
 */
abstract class TutorialStepBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * marginStart places the card from the start edge, marginBottom is the gap between card and
     * hole, paddingHorizontal widens the hole on both sides of the anchor.
     */
    data class AnchorParam(
        val marginStart: Int,
        val marginBottom: Int,
        val paddingHorizontal: Int,
        val top: Boolean,
    ) {
        companion object {
            @JvmStatic
            val default = AnchorParam(0, 0, 0, true)
        }
    }

    protected abstract val anchorView: View
    protected abstract val card: TutorialStepCardView
    protected abstract val chatView: TutorialChatView
    protected abstract val holeView: TutorialHoleView

    fun updateProgress(index: Int, size: Int) = card.updateProgress(index, size)

    fun setOnClickClose(action: () -> Unit) = card.close.setOnClickListener { action() }

    fun setOnClickForward(action: () -> Unit) = card.forward.setOnClickListener { action() }

    fun setOnClickBack(action: () -> Unit) = card.back.setOnClickListener { action() }

    fun setOnClickChat(action: () -> Unit) = chatView.setOnClickListener { action() }

    fun setMaskColor(@ColorInt color: Int) {
        holeView.maskColor = color
    }

    fun bindStep(anchor: View, param: AnchorParam, instruction: TutorialInstruction) {
        card.bind(instruction.title, instruction.content)
        // The anchor is measured once this step and the anchor are laid out.
        post { placeAround(anchor, param) }
    }

    private fun placeAround(anchor: View, param: AnchorParam) {
        val anchorPos = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val selfPos = IntArray(2).also { getLocationOnScreen(it) }
        val left = anchorPos[0] - selfPos[0] - param.paddingHorizontal
        val top = anchorPos[1] - selfPos[1]
        val hole = RectF(
            left.toFloat(), top.toFloat(),
            (left + anchor.width + 2 * param.paddingHorizontal).toFloat(), (top + anchor.height).toFloat()
        )
        anchorView.layoutParams = LayoutParams(hole.width().toInt(), hole.height().toInt()).apply {
            leftMargin = left
            topMargin = top
        }
        holeView.hole = hole
        card.x = param.marginStart.toFloat()
        card.y = if (param.top) hole.top - param.marginBottom - card.height else hole.bottom + param.marginBottom
    }
}
