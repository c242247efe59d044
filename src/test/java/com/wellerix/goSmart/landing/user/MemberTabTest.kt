package com.wellerix.goSmart.landing.user

import android.view.View
import android.widget.TextView
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.extension.maskNameKeepEnds
import host.AppHost
import host.MemberHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberTabTest {
    @Test
    fun memberTabShowsTheLoggedInMember() {
        val landing = MemberHost.landing()
        AppHost.idle(1)
        val fragment = landing.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().first()
        fragment.onResume()
        AppHost.idle(2)
        val root = fragment.requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.loginBtn)!!.visibility)
        assertEquals("測試會員".maskNameKeepEnds(), root.findViewById<TextView>(R.id.userName)!!.text.toString())
    }
}
