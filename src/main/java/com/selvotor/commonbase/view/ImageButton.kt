/*
 * Builds a compound button in code: a square image view stacked above a text view, both children
 * of this ConstraintLayout. Each constructor first calls initViews, which creates the children,
 * gives them ids and places them with a ConstraintSet using defaults read from resources; the two
 * constructors that take an AttributeSet then call applyAttributes, which routes XML attributes
 * through the public setters. Each layout setter copies the live constraints, changes one
 * connection or size, and applies the result back. Defaults are resolved lazily from resources on
 * first access.
 */
package com.selvotor.commonbase.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.selvotor.commonbase.R
import util.DistanceFormatter

class ImageButton : ConstraintLayout {
    private lateinit var iconView: AppCompatImageView
    private lateinit var titleView: AppCompatTextView
    /**
     * Lazy holders defer resource lookups until first read, which happens inside initViews after
     * the superclass constructor has set up the context.
     */
    private val titleMarginTopLazy = lazy { defaultTitleMarginTop() }
    private val titleSizeLazy = lazy { defaultTitleSize() }
    private val iconSizeLazy = lazy { defaultIconSize() }
    private val titleColorLazy = lazy { defaultTitleColor() }
    /**
     * Serves only as the fallback for the iconElevation attribute; nothing in this class assigns
     * it, so that fallback is 0f.
     */
    private var iconElevation = 0f
    private val iconSize
        get() = iconSizeLazy.value
    private val titleColor
        get() = titleColorLazy.value
    private val titleMarginTop
        get() = titleMarginTopLazy.value
    private val titleSize
        get() = titleSizeLazy.value

    /**
     * No attributes are read here, so only the defaults set in initViews apply.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initViews()
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * Must run before any setter, because iconView and titleView are lateinit and every other
     * method touches them.
     */
    private fun initViews() {
        iconView = AppCompatImageView(context)
        titleView = AppCompatTextView(context)
        // ConstraintSet connects children to the parent by id, so a parent without an id gets a
        // generated one before any constraint is built.
        if (id == NO_ID) {
            id = generateViewId()
        }
        iconView.id = generateViewId()
        titleView.id = generateViewId()
        // Same resource as defaultTitleMarginTop, read separately as an int for the initial
        // icon-to-title gap.
        val iconTextMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_1)
        val iconSet = ConstraintSet()
        // The default size is already in pixels, so COMPLEX_UNIT_PX avoids scaling it a second
        // time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        titleView.setTextColor(titleColor)
        iconView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(iconView)
        addView(titleView)
        // Pinning START and END to the parent centers both children horizontally; the title,
        // pinned to the icon's bottom and the parent's bottom, fills the space below the icon.
        with(iconSet) {
            constrainWidth(iconView.id, iconSize)
            constrainHeight(iconView.id, iconSize)
            constrainWidth(titleView.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(titleView.id, ConstraintSet.WRAP_CONTENT)

            connect(iconView.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
            connect(iconView.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(iconView.id, ConstraintSet.END, id, ConstraintSet.END)

            connect(
                titleView.id,
                ConstraintSet.TOP,
                iconView.id,
                ConstraintSet.BOTTOM,
                iconTextMargin,
            )
            connect(titleView.id, ConstraintSet.END, id, ConstraintSet.END)
            connect(titleView.id, ConstraintSet.START, id, ConstraintSet.START)
            connect(titleView.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)

            // Apply to ImageButton
            applyTo(this@ImageButton)
        }
    }

    /**
     * getDimensionPixelOffset truncates the converted value to whole pixels.
     */
    private fun defaultIconSize(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.dp_60)
    }

    private fun defaultTitleMarginTop(): Float {
        return context.resources.getDimensionPixelOffset(R.dimen.dp_1).toFloat()
    }

    private fun defaultTitleSize(): Float {
        return context.resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat()
    }

    private fun defaultTitleColor(): Int {
        return ContextCompat.getColor(context, R.color.common_81)
    }

    private fun applyAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) {
        // With null attrs nothing is read and the initViews defaults stay in place.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ImageButton)
            // Get properties from layout XML
            title = typedArray.getString(R.styleable.ImageButton_android_text)
            // Assigned through the letterSpacing property, so it lands on titleView; 0 means no
            // extra spacing.
            letterSpacing =
                typedArray.getFloat(R.styleable.ImageButton_android_letterSpacing, 0.0F)
            setTitleSize(typedArray.getDimension(R.styleable.ImageButton_android_textSize, titleSize))
            // A plain color or an absent attribute can yield null here; the fallback getColor then
            // returns the color or the current default titleColor.
            typedArray.getColorStateList(R.styleable.ImageButton_android_textColor)?.let {
                setTitleColor(it)
            } ?: run {
                setTitleColor(
                    typedArray.getColor(
                        R.styleable.ImageButton_android_textColor,
                        titleColor,
                    ),
                )
            }
            setIcon(typedArray.getDrawable(R.styleable.ImageButton_android_src))
            // The default icon size is passed as a float and setIconSize truncates it back to int
            // pixels.
            setIconSize(typedArray.getDimension(R.styleable.ImageButton_iconSize, iconSize.toFloat()))
            // The pixel dimension read here, 0f when absent, goes through DistanceFormatter.toDp
            // and its result is used as the top margin.
            setIconMarginTop(
                DistanceFormatter.toDp(
                    typedArray.getDimension(
                        R.styleable.ImageButton_iconMarginTop,
                        0f,
                    ),
                ),
            )
            setTitleMarginTop(
                DistanceFormatter.toDp(
                    typedArray.getDimension(
                        R.styleable.ImageButton_textMarginTop,
                        titleMarginTop,
                    ),
                ),
            )
            // A missing iconBackground gives null, which the Drawable overload writes as an empty
            // background.
            setIconElevation(
                typedArray.getDimension(R.styleable.ImageButton_iconElevation, iconElevation),
                typedArray.getDrawable(R.styleable.ImageButton_iconBackground),
            )
            setTitleGravity(
                typedArray.getInt(R.styleable.ImageButton_android_gravity, Gravity.START),
            )
            // Always called, so a layout without isBoldText resets the title to the regular
            // default typeface.
            setBoldText(typedArray.getBoolean(R.styleable.ImageButton_isBoldText, false))
            // Recycled only after every read; reading from typedArray afterwards is not allowed.
            typedArray.recycle()
        }
    }

    /**
     * Writes the same titleView text as setTitleOf, so either can be used.
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    fun setIcon(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setIcon(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
    }

    /**
     * Cloning the live layout first carries over the existing constraints, so only the icon's top
     * connection changes.
     */
    fun setIconMarginTop(@Dimension marginInPx: Int) {
        val set = ConstraintSet()
        set.clone(this)
        set.connect(
            iconView.id,
            ConstraintSet.TOP,
            id,
            ConstraintSet.TOP,
            marginInPx,
        )
        set.applyTo(this)
    }

    /**
     * The title property already generates a JVM setTitle(CharSequence), so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("setTitleOf")
    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setTitleMarginTop(@Dimension marginInPx: Int) {
        val set = ConstraintSet()
        set.clone(this)
        set.connect(
            titleView.id,
            ConstraintSet.TOP,
            iconView.id,
            ConstraintSet.BOTTOM,
            marginInPx,
        )
        set.applyTo(this)
    }

    /**
     * Width and height get the same value, keeping the icon square; toInt truncates, so 60.7f
     * becomes 60 px.
     */
    fun setIconSize(@Dimension sizeInPx: Float) {
        val set = ConstraintSet()
        set.clone(this)
        set.constrainWidth(iconView.id, sizeInPx.toInt())
        set.constrainHeight(iconView.id, sizeInPx.toInt())
        set.applyTo(this)
    }

    fun setTitleColor(colors: ColorStateList) {
        titleView.setTextColor(colors)
    }

    fun setTitleColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }

    fun setTitleSize(@Dimension sizeInPx: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx)
    }

    /**
     * A null resource maps to 0, which removes the icon's background.
     */
    fun setIconElevation(@Dimension px: Float, @DrawableRes backgroundDrawable: Int?) {
        iconView.elevation = px
        iconView.setBackgroundResource(backgroundDrawable ?: 0)
    }

    fun setIconElevation(@Dimension px: Float, backgroundDrawable: Drawable?) {
        iconView.elevation = px
        iconView.background = backgroundDrawable
    }

    fun setBoldText(isBold: Boolean) {
        // Any value other than true selects Typeface.DEFAULT, replacing whatever typeface was set
        // before.
        when (isBold) {
            true -> titleView.typeface = Typeface.DEFAULT_BOLD
            else -> titleView.typeface = Typeface.DEFAULT
        }
    }

    fun setTitleGravity(gravity: Int) {
        titleView.gravity = gravity
    }

    /**
     * Passing the state to both children lets their state-based drawables and ColorStateList text
     * colors show disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        iconView.isEnabled = enabled
        titleView.isEnabled = enabled
    }

    /**
     * Delegates to titleView, so the value is in ems as TextView defines it.
     */
    var letterSpacing: Float
        get() = titleView.letterSpacing
        set(value) {
            titleView.letterSpacing = value
        }
}
