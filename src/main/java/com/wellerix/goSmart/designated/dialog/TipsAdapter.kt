/*
 * Supplies the tip pager with pages: inflateView creates a page from the tip layout, and bindView
 * puts the tip at listPosition into that page's text view.
 */
package com.wellerix.goSmart.designated.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.wellerix.goSmart.R

class TipsAdapter(itemList: List<String>, isInfinite: Boolean): LoopingPagerAdapter<String>(itemList, isInfinite) {
    /**
     * Holds only the view from the most recent bind, because bindView replaces it on every call.
     */
    private var tipView: TextView? = null

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        tipView = convertView.findViewById(R.id.tv_tips)
        // If the item list is null, or the entry at listPosition is null, the page keeps its
        // existing text.
        itemList?.get(listPosition)?.let {tipText ->
            tipView?.text = tipText
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(
                R.layout.widget_item_tips,
                container,
                false
        )
    }
}
