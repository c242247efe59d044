package com.wellerix.goSmart.landing.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.selvotor.commonbase.util.extension.maskNameKeepEnds
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MemberTabTest {
    @Test
    fun memberTabShowsTheLoggedInMember() {
        AppHost.install()
        val intent = Intent(RuntimeEnvironment.getApplication(), LandingActivity::class.java)
            .putExtra("extra.landing.target.tab.fragment.position", LandingItem.MyAccount.position)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()
        AppHost.logIn(landing)
        AppHost.idle(3)
        val fragment = landing.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().first()
        fragment.onResume()
        AppHost.idle(2)
        val root = fragment.requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.loginBtn)!!.visibility)
        assertEquals("測試會員".maskNameKeepEnds(), root.findViewById<TextView>(R.id.userName)!!.text.toString())
    }
}
