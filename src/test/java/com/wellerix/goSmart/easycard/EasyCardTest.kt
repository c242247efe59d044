package com.wellerix.goSmart.easycard

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import host.S2gHost
import host.shown
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EasyCardTest {
    /**
     * Returns the newest DialogFragment in fm, so a sheet opened on top of another one wins; it
     * throws when fm holds no dialog or the sheet has no view yet.
     */
    private fun sheet(fm: FragmentManager): View = fm.fragments.filterIsInstance<DialogFragment>().last().requireView()
    /**
     * Taps the button with this text in the most recently shown dialog, such as a confirmation,
     * then lets the resulting work settle.
     */
    private fun confirm(text: String) { tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, text)); S2gHost.settle(4) }

    /** Door cards from the map's settings: the first added is the default; a second is added, made default, renamed, the first deleted. */
    @Test
    fun addEditDefaultAndDeleteDoorCards() {
        val hub = S2gHost.loggedIn() // the member allowed the location, as the map asks
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        tap(map.findViewById(R.id.user_setting)); S2gHost.settle(2)
        tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, "開門卡"))
        val screen = S2gHost.opened(map, EasyCardActivity::class.java)
        S2gHost.settle(4)
        val cards = { BackendStandIn.state.easyCards.values.sortedBy { it["id"] as Int } }
        fun add(name: String, number: String) {
            tap(shown(screen.window.decorView, "新增開門卡")); S2gHost.settle(2)
            val s = sheet(screen.supportFragmentManager)
            s.findViewById<CPEditTextItemView>(R.id.name)!!.setInputText(name)
            s.findViewById<CPEditTextItemView>(R.id.number)!!.setInputText(number)
            tap(s.findViewById(R.id.action)); S2gHost.settle(4)
        }
        add("家裡", "1111222233334444")
        add("公司", "5555666677778888")
        assertEquals(listOf(1, 0), cards().map { it["isDefault"] })

        // A row's more button sits beside its name, so the search goes through the name view's
        // parent; the settings sheet it opens is returned.
        fun openSet(name: String): View {
            tap((shown(screen.findViewById(R.id.recycler), name).parent as View).findViewById(R.id.more))
            S2gHost.settle(2)
            return sheet(screen.supportFragmentManager)
        }
        tap(shown(openSet("公司"), "設為預設開門卡"))
        confirm("確定")
        assertEquals(listOf(0, 1), cards().map { it["isDefault"] })

        tap(shown(openSet("公司"), "編輯開門卡")); S2gHost.settle(2)
        // The edit sheet opens from inside the settings sheet, so it is found in that sheet's
        // child fragment manager rather than the activity's.
        val edit = sheet(screen.supportFragmentManager.fragments.last { it is DialogFragment }.childFragmentManager)
        edit.findViewById<CPEditTextItemView>(R.id.name)!!.setInputText("公司車卡")
        tap(edit.findViewById(R.id.action)); S2gHost.settle(4)
        assertEquals("公司車卡", cards()[1]["name"])

        tap(shown(openSet("家裡"), "刪除開門卡"))
        confirm("刪除")
        assertEquals(listOf("公司車卡"), cards().map { it["name"] })
    }
}
