package com.selvotor.commonbase.view

import com.selvotor.commonbase.util.extension.setThrottledClickListener
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selvotor.commonbase.R
import com.selvotor.commonbase.databinding.WidgetNavigationBarBinding

/**
 * The one-line title bar of the screens: a back icon at the start (finishes the hosting activity
 * unless setStartClick replaces it), a centred title or a custom title view, and an end button
 * shown either as an icon or as text (ButtonType; the endType attribute is its index).
 */
class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ButtonType { Icon, Text }

    val binding = WidgetNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)

    /** The custom view shown in place of the title text, if any. */
    val titleView: View? get() = customTitleView
    private var customTitleView: View? = null

    var endType: ButtonType = ButtonType.Icon
        set(value) {
            val showEnd = getEndVisible()
            field = value
            setEndVisible(showEnd)
        }

    /** The end icon's selected state, used by screens as an on/off toggle (e.g. the flashlight). */
    var endSelected: Boolean
        get() = binding.endIcon.isSelected
        set(value) {
            binding.endIcon.isSelected = value
        }

    var title: CharSequence?
        get() = binding.naviTitle.text
        @JvmName("setTitleText") set(value) = setTitle(value)

    init {
        if (context is Activity) {
            binding.startIcon.setOnClickListener { context.onBackPressed() }
        }
        val a = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar, defStyleAttr, 0)
        setTitle(a.getString(R.styleable.NavigationBar_android_text))
        if (a.hasValue(R.styleable.NavigationBar_android_textColor)) {
            setTitleColor(a.getColor(R.styleable.NavigationBar_android_textColor, Color.BLACK))
        }
        if (a.hasValue(R.styleable.NavigationBar_android_textSize)) {
            binding.naviTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.NavigationBar_android_textSize, 0f)
            )
        }
        setStartIcon(
            a.getDrawable(R.styleable.NavigationBar_startSrc)
                ?: ContextCompat.getDrawable(context, R.drawable.btn_back_common)
        )
        setEndIcon(
            a.getDrawable(R.styleable.NavigationBar_endSrc)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_closs_black)
        )
        setStartVisible(a.getBoolean(R.styleable.NavigationBar_showStart, true))
        setEndVisible(a.getBoolean(R.styleable.NavigationBar_showEnd, false))
        setBackgroundColor(a.getColor(R.styleable.NavigationBar_naviBackgroundColor, Color.WHITE))
        endType = ButtonType.values().getOrNull(a.getInt(R.styleable.NavigationBar_endType, 0))
            ?: ButtonType.Icon
        setEndText(a.getString(R.styleable.NavigationBar_endText))
        a.getColorStateList(R.styleable.NavigationBar_endTextColor)?.let {
            binding.endText.setTextColor(it)
        }
        // titleType 1 shows a custom title view: a layout (titleView) or a view class
        // (titleViewClass, built with its (Context, AttributeSet) constructor).
        if (a.getInt(R.styleable.NavigationBar_titleType, 0) == 1) {
            val layout = a.getResourceId(R.styleable.NavigationBar_titleView, 0)
            val className = a.getString(R.styleable.NavigationBar_titleViewClass)
            when {
                layout != 0 -> setTitleView(LayoutInflater.from(context).inflate(layout, binding.titleViewPanel, false))
                !className.isNullOrEmpty() -> setTitleView(
                    Class.forName(className).getConstructor(Context::class.java, AttributeSet::class.java)
                        .newInstance(context, null) as View
                )
            }
        }
        a.recycle()
    }

    fun setTitle(title: CharSequence?) {
        binding.naviTitle.text = title
        binding.naviTitle.isVisible = titleView == null
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.naviTitle.setTextColor(color)
    }

    /** Shows the view in place of the title text; null brings the text back. */
    fun setTitleView(view: View?) {
        binding.titleViewPanel.removeAllViews()
        customTitleView = view
        if (view != null) binding.titleViewPanel.addView(view)
        binding.titleViewPanel.isVisible = view != null
        binding.naviTitle.isVisible = view == null
    }

    /**
     * Lifts the bar with a shadow while the given scroll view or list is scrolled away from its
     * top, and lowers it back at the top.
     */
    fun bindScrollView(scrollable: View) {
        val lifted = 4 * resources.displayMetrics.density
        val update = { elevation = if (scrollable.canScrollVertically(-1)) lifted else 0f }
        update()
        scrollable.setOnScrollChangeListener { _, _, _, _, _ -> update() }
    }

    fun attachScrollView(scrollable: View) = bindScrollView(scrollable)

    fun bindScrollable(scrollable: View) = bindScrollView(scrollable)

    fun bindScroll(scrollable: View) = bindScrollView(scrollable)

    fun bindRecyclerView(scrollable: View) = bindScrollView(scrollable)

    fun applyNavigationView(scrollable: View) = bindScrollView(scrollable)

    /** The end button, ignoring a second tap within the delay. */
    fun setEndClickWithDebounce(delay: Long = 1000, action: () -> Unit) {
        binding.endIcon.setThrottledClickListener(delay, action)
        binding.endText.setThrottledClickListener(delay, action)
    }

    fun setStartClick(listener: View.OnClickListener?) {
        binding.startIcon.setOnClickListener(listener)
    }

    fun setEndClick(listener: View.OnClickListener?) {
        binding.endIcon.setOnClickListener(listener)
        binding.endText.setOnClickListener(listener)
    }

    fun setStartVisible(startVisible: Boolean) {
        binding.startIcon.isVisible = startVisible
    }

    /** The active end view is hidden as INVISIBLE, keeping its space; the inactive one is GONE. */
    fun setEndVisible(endVisible: Boolean) {
        val shown = if (endVisible) View.VISIBLE else View.INVISIBLE
        binding.endIcon.visibility = if (endType == ButtonType.Icon) shown else View.GONE
        binding.endText.visibility = if (endType == ButtonType.Text) shown else View.GONE
    }

    fun getEndVisible(): Boolean = when (endType) {
        ButtonType.Icon -> binding.endIcon.isVisible
        ButtonType.Text -> binding.endText.isVisible
    }

    fun setEndEnable(endEnable: Boolean) {
        binding.endIcon.isEnabled = endEnable
        binding.endText.isEnabled = endEnable
    }

    fun setStartIcon(drawable: Drawable?) {
        binding.startIcon.setImageDrawable(drawable)
    }

    fun setEndIcon(drawable: Drawable?) {
        binding.endIcon.setImageDrawable(drawable)
    }

    fun setEndText(text: CharSequence?) {
        binding.endText.text = text
    }

    fun setEndTextColor(@ColorInt color: Int) {
        binding.endText.setTextColor(color)
    }
}
