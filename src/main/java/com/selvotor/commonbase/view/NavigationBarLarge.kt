/*
 * A collapsing app bar whose title, subtitle, start button and end button are set through its view
 * binding, from XML attributes or from the setters here. Each constructor first calls
 * setupListeners and then, when attributes are given, applyAttributes, so XML values override the
 * defaults. The end button is either an icon or a text view, picked by endType, and setEndVisible
 * and getEndVisible always act on the view for the current type. The background colour is spread
 * across several inner views and stored, so a one-shot layout listener can set it again after the
 * first layout pass.
 */
package com.selvotor.commonbase.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selvotor.commonbase.R
import com.selvotor.commonbase.databinding.WidgetNavigationBarLargeBinding
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import callback.ActionCallback

class NavigationBarLarge : AppBarLayout {

    /**
     * Inflated and attached to this bar during construction, before any constructor body runs, so
     * every method below may use it.
     */
    val binding = WidgetNavigationBarLargeBinding.inflate(LayoutInflater.from(context), this, true)

    private val startIcon get() = binding.startIcon
    private val endIcon get() = binding.endIcon
    private val endText get() = binding.endText

    /**
     * The last colour given to setBackgroundColor, kept so the first-layout listener can set it
     * again.
     */
    @ColorInt
    private var naviBackgroundColor: Int = Color.WHITE

    var subtitle: CharSequence? @JvmName("subtitleValue") get() = binding.naviSubTitle.text
        @JvmName("subtitleValue") set(value) {
            binding.naviSubTitle.text = value
            updateTitleVisibility()
        }
    /**
     * Reads the collapsing toolbar title first and falls back to the expanded panel's text view
     * when that is null; the setter writes the same value to both.
     */
    var title: CharSequence? @JvmName("titleValue") get() = binding.collapsingToolbarLayout.title ?: binding.naviTitle.text
        @JvmName("titleValue") set(value) {
            binding.collapsingToolbarLayout.title = value
            binding.naviTitle.text = value
            updateTitleVisibility()
        }

    /**
     * Changing the type keeps the end button's shown or hidden state. For example, if the icon is
     * visible and the type becomes Text, showEnd is true, so the text view becomes VISIBLE and the
     * icon GONE.
     */
    var endType: NavigationBar.ButtonType = NavigationBar.ButtonType.Icon
        set(value) {
            val showEnd = getEndVisible()
            field = value
            setEndVisible(showEnd)
        }

    //右边布局是否显示
    fun setEndVisible(endVisible: Boolean) {
        // The button for the other type is always GONE. The active one uses INVISIBLE when hidden,
        // so it keeps its space in the layout.
        when (endType) {
            NavigationBar.ButtonType.Icon -> {
                endText.visibility = View.GONE
                endIcon.visibility = if (endVisible) View.VISIBLE else View.INVISIBLE
            }
            NavigationBar.ButtonType.Text -> {
                endText.visibility = if (endVisible) View.VISIBLE else View.INVISIBLE
                endIcon.visibility = View.GONE
            }
        }
    }


    fun setStartClick(listener: View.OnClickListener?) {
        binding.startIcon.setOnClickListener(listener)
    }

    fun setEndClick(listener: View.OnClickListener?) {
        // Both views get the listener, so clicks work whichever endType is set later.
        binding.endIcon.setOnClickListener(listener)
        binding.endText.setOnClickListener(listener)
    }

    fun getTitle(): CharSequence? = title

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun getSubtitle(): CharSequence? = subtitle

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle = subtitle
    }

    /**
     * Both end views share the same throttle delay and callback, so switching endType needs no new
     * call.
     */
    fun setEndClickWithDebounce(delay: Long = 1000, action: ActionCallback) {
        endIcon.setThrottledClickListener(delay, action)
        endText.setThrottledClickListener(delay, action)
    }

    //右边布局是否可以点击
    fun setEndEnable(endEnable: Boolean) {
        endIcon.isEnabled = endEnable
        endText.isEnabled = endEnable
    }

    fun setEndIcon(drawable: Drawable?) {
        endIcon.setImageDrawable(drawable)
    }

    fun setStartIcon(drawable: Drawable?) {
        startIcon.setImageDrawable(drawable)
    }

    fun setEndText(text: CharSequence?) {
        endText.text = text
    }

    fun setEndTextColor(@ColorInt color: Int) {
        endText.setTextColor(color)
    }

    fun setEndTextColors(colors: ColorStateList) {
        endText.setTextColor(colors)
    }

    constructor(context: Context) : super(context) {
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupListeners()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupListeners()
        applyAttributes(attrs)
    }

    private fun setupListeners() {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself on the first call, so the current background color is set once
                // after the first layout pass.
                v.removeOnLayoutChangeListener(this)
                this@NavigationBarLarge.setBackgroundColor(naviBackgroundColor)
            }
        })
        binding.naviSubTitle.movementMethod = LinkMovementMethod()
        // With no Activity context the start icon keeps no click listener unless setStartClick
        // supplies one.
        if (context is Activity) {
            binding.startIcon.setOnClickListener {
                (context as Activity).onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * The one-argument constructor never calls this, so such a bar has no start or end drawable
     * until a caller sets them.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.NavigationBarLarge, 0, 0)
        title = a.getString(R.styleable.NavigationBarLarge_android_title)
        subtitle = a.getString(R.styleable.NavigationBarLarge_android_subtitle)
        // Without a custom startSrc or endSrc, the library's back and close drawables are used.
        setStartIcon(
            a.getDrawable(R.styleable.NavigationBarLarge_startSrc)
                ?: ContextCompat.getDrawable(context, R.drawable.btn_back_common)
        )
        setEndIcon(
            a.getDrawable(R.styleable.NavigationBarLarge_endSrc)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_closs_black)
        )
        setStartVisible(a.getBoolean(R.styleable.NavigationBarLarge_showStart, true))
        setEndVisible(a.getBoolean(R.styleable.NavigationBarLarge_showEnd, false))
        setBackgroundColor(
            a.getColor(
                R.styleable.NavigationBarLarge_naviBackgroundColor,
                Color.WHITE
            )
        )
        // Reads the attribute as an index into the enum's declaration order; an index out of range
        // falls back to Icon. This runs after setEndVisible, so the endType setter carries the
        // showEnd value over to the view for the new type.
        endType = NavigationBar.ButtonType.values().getOrNull(
            a.getInt(R.styleable.NavigationBarLarge_endType, 0)
        ) ?: NavigationBar.ButtonType.Icon
        setEndText(a.getString(R.styleable.NavigationBarLarge_endText))
        // A colour state list is preferred; when none resolves, a plain colour is read, defaulting
        // to black.
        a.getColorStateList(R.styleable.NavigationBarLarge_endTextColor)?.let {
            setEndTextColors(it)
        } ?: run {
            setEndTextColor(
                a.getColor(
                    R.styleable.NavigationBarLarge_endTextColor,
                    Color.BLACK
                )
            )
        }
        a.recycle()
    }

    fun setStartVisible(startVisible: Boolean) {
        startIcon.isVisible = startVisible
    }

    /**
     * A view set to INVISIBLE counts as not visible here, so a hidden button reads back as false.
     */
    fun getEndVisible(): Boolean = when (endType) {
        NavigationBar.ButtonType.Icon -> endIcon.isVisible
        NavigationBar.ButtonType.Text -> endText.isVisible
    }

    /**
     * Keeps the stored colour in sync and sets the colour on every inner layer, including the
     * content scrim, so the collapsed toolbar does not show a different colour.
     */
    override fun setBackgroundColor(color: Int) {
        naviBackgroundColor = color
        super.setBackgroundColor(color)
        binding.collapsingToolbarLayout.setBackgroundColor(color)
        binding.collapsingToolbarLayout.setContentScrimColor(color)
        binding.expandTitlePanel.setBackgroundColor(color)
        binding.toolbar.setBackgroundColor(color)
    }

    /**
     * Hides the whole expanded panel only when both texts are null or empty. For example, title
     * "Settings" with a null subtitle shows the panel and title view and hides the subtitle view.
     */
    fun updateTitleVisibility() {
        if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) {
            binding.expandTitlePanel.isVisible = false
        } else {
            binding.expandTitlePanel.isVisible = true
            binding.naviTitle.isVisible = !title.isNullOrEmpty()
            binding.naviSubTitle.isVisible = !subtitle.isNullOrEmpty()
        }
    }
}
