/*
 * Lays out tabs in a row, each with zero width and weight 1, so they share the width equally. Each
 * Tab owns a TextView whose click goes to selectTab, the only place that changes the selection.
 * selectTab updates selected, restyles the old and new tabs, and tells listeners first
 * onTabUnselected and then onTabSelected. When the same tab is tapped again, it calls only
 * onTabReselected. The two text colours are read once in init from styled attributes, defaulting
 * to gray and black.
 */
package com.selvotor.commonbase.view.xtablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.selvotor.commonbase.R

/**
 * A row of equally wide text tabs. The selected tab is drawn in xTabSelectedTextColor and bold,
 * the others in xTabTextColor; listeners hear selection, unselection and reselection.
 */
class XTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
        fun onTabUnselected(tab: Tab)
        fun onTabReselected(tab: Tab)
    }

    inner class Tab internal constructor() {
        internal val view = TextView(context).apply {
            gravity = Gravity.CENTER
            setOnClickListener { selectTab(this@Tab) }
        }
        /**
         * The tab's index in tabs, set by addTab; it stays -1 until the tab is added.
         */
        private var position = -1

        fun getPosition(): Int = position

        internal fun setPosition(position: Int) {
            this.position = position
        }

        fun setText(text: CharSequence?): Tab {
            view.text = text
            return this
        }

        fun setText(resId: Int): Tab = setText(view.context.getText(resId))

        fun getText(): CharSequence? = view.text

        fun select() = selectTab(this)

        /**
         * Compares by identity with the layout's selected tab.
         */
        fun isSelected(): Boolean = selected === this
    }

    private val tabs = mutableListOf<Tab>()
    private val listeners = mutableListOf<OnTabSelectedListener>()
    /**
     * Null until a tab is selected; getSelectedTabPosition then returns -1.
     */
    private var selected: Tab? = null
    private val textColor: Int
    private val selectedTextColor: Int

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.XTabLayout)
        textColor = a.getColor(R.styleable.XTabLayout_xTabTextColor, Color.GRAY)
        selectedTextColor = a.getColor(R.styleable.XTabLayout_xTabSelectedTextColor, Color.BLACK)
        a.recycle()
    }

    fun newTab(): Tab = Tab()

    /**
     * The first tab added is selected by default, because tabs is still empty then. A tab's
     * position is its insertion index.
     */
    fun addTab(tab: Tab, setSelected: Boolean = tabs.isEmpty()) {
        tab.setPosition(tabs.size)
        tabs.add(tab)
        addView(tab.view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        // Styled before selection, so an unselected tab gets the normal look; selectTab restyles
        // it if it becomes selected.
        style(tab)
        if (setSelected) selectTab(tab)
    }

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    fun getTabCount(): Int = tabs.size

    fun getSelectedTabPosition(): Int = selected?.getPosition() ?: -1

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    private fun selectTab(tab: Tab) {
        val previous = selected
        // Reselecting only notifies onTabReselected; the styling and selected are left unchanged.
        if (previous === tab) {
            listeners.forEach { it.onTabReselected(tab) }
            return
        }
        // selected must change before restyling, because style reads it to decide each tab's look.
        selected = tab
        if (previous != null) {
            style(previous)
            listeners.forEach { it.onTabUnselected(previous) }
        }
        style(tab)
        listeners.forEach { it.onTabSelected(tab) }
    }

    private fun style(tab: Tab) {
        val isSelected = selected === tab
        tab.view.setTextColor(if (isSelected) selectedTextColor else textColor)
        tab.view.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tab.view.isSelected = isSelected
    }
}
