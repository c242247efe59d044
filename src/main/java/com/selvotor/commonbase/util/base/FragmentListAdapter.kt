package com.selvotor.commonbase.util.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.LinkedList

abstract class FragmentListAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity){
    /**
     * Handed out by reference; callers add or remove pages directly through getFragments.
     */
    private var fragments = LinkedList<Fragment>()

    fun getFragments() : LinkedList<Fragment>{
        return fragments
    }
}
