/*
 * Turns a list of PhotoItem into PhotoFragment pages. Each page receives its item, the zoom flag
 * and the caption flag under argument keys that PhotoFragment reads back. The constructor fills
 * items and the inherited fragments list side by side, with one fragment per item. createFragment
 * builds a fresh fragment and stores it at the same index, so notifyPageSelected reaches the
 * instances the pager is actually using.
 */
package com.selvotor.commonbase.view.photo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvotor.commonbase.util.base.BaseFragmentStateAdapter
import com.selvotor.commonbase.util.base.EmptyFragment

class PhotoAdapter(
    act: FragmentActivity,
    data: List<PhotoItem>?,
    private val isZoomAllowed: Boolean,
    private val showTitle: Boolean,
) : BaseFragmentStateAdapter(act) {

    var items = ArrayList<PhotoItem>()

    /**
     * An item is added only after its fragment has been built, so items and fragments keep equal
     * length and matching indexes.
     */
    init {
        data?.forEach {
            try {
                val fragmentClass = PhotoFragment::class.java
                val obj = fragmentClass.newInstance()
                obj.arguments = Bundle().apply {
                    putSerializable("extra.key.photo.item", it)
                    putBoolean("extra.key.allow.zoom", isZoomAllowed)
                    putBoolean("extra.key.show.text", showTitle)
                }
                items.add(it)

                fragments.add(obj)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads the image of every page except the selected one. PhotoFragment does this only when
     * zoom is allowed.
     */
    fun notifyPageSelected(position: Int) {
        fragments.forEachIndexed { index, fragment ->
            if (position != index && fragment is PhotoFragment) {
                fragment.refreshZoomIfAllowed()
            }
        }
    }

    /**
     * fragments.set needs an entry at position, which exists because init added one per item. If
     * reflection fails, an EmptyFragment is returned and fragments keeps its old entry.
     */
    override fun createFragment(position: Int): Fragment {
        try {
            val fragmentClass = PhotoFragment::class.java
            val obj = fragmentClass.newInstance()
            val dataItem = items[position]
            obj.arguments = Bundle().apply {
                putSerializable("extra.key.photo.item", dataItem)
                putBoolean("extra.key.allow.zoom", isZoomAllowed)
                putBoolean("extra.key.show.text", showTitle)
            }
            fragments.set(position, obj)
            return obj
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
        return EmptyFragment()
    }

    override fun getItemCount() = items.size

    /**
     * Returns null for any index outside 0 until items.size.
     */
    fun getItem(position: Int): PhotoItem? {
        return if (position >= 0 && position < items.size) {
            items[position]
        } else null
    }
}
