package com.selvotor.commonbase.util.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.LinkedList

/**
 * A pager over the fragments list: one page per stored fragment unless a subclass says otherwise.
 */
abstract class BaseFragmentStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity){
    /**
     * Handed out by reference; callers add or remove pages directly through getFragments.
     */
    @JvmField
    val fragments = LinkedList<Fragment>()

    fun getFragments() : LinkedList<Fragment>{
        return fragments
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
