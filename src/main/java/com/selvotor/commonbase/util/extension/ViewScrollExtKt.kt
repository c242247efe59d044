package com.selvotor.commonbase.util.extension

import android.view.View
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Removes from the last index down, so each removal leaves the lower indices still to be removed
 * unchanged.
 */
fun RecyclerView.removeItemDecorations() {
    if (itemDecorationCount <= 0) return
    for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecorationAt(i)
    }
}

/**
 * Shows [view] while this view is scrolled away from the top and hides it (GONE) otherwise.
 */
fun WebView.bindWebViewScroll(view: View) {
    // Sets the starting state once, because the listener only runs on later scroll changes.
    view.visibility = if (scrollY != 0) View.VISIBLE else View.GONE
    setOnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
        view.visibility = if (scrollView.scrollY != 0) View.VISIBLE else View.GONE
    }
}

/**
 * Shows [view] while this view is scrolled away from the top and hides it (GONE) otherwise.
 */
fun NestedScrollView.bindNestedScrollVisibility(view: View) {
    view.visibility = if (scrollY != 0) View.VISIBLE else View.GONE
    setOnScrollChangeListener(View.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
        view.visibility = if (scrollView.scrollY != 0) View.VISIBLE else View.GONE
    })
}

/**
 * Shows [view] while the first item reported by the linear layout manager is not the first one,
 * hides it (GONE) otherwise. Does nothing without a [LinearLayoutManager].
 */
fun RecyclerView.bindRecyclerScrollVisibility(view: View) {
    // The manager is captured here, so the listener keeps using it even if another one is set
    // later.
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    // Sets the starting state before any scroll event arrives.
    view.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
    setOnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
        view.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
    }
}
