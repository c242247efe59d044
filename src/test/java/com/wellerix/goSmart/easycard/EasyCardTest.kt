package com.wellerix.goSmart.easycard

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.selvotor.commonbase.R as CommonR

@RunWith(RobolectricTestRunner::class)
class EasyCardTest {
    private fun sheet(fm: FragmentManager): View = fm.fragments.filterIsInstance<DialogFragment>().last().requireView()
    private fun confirm(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick(); S2gHost.settle(4) }

    /** Door cards: the first added is the default; a second is added, made default, renamed, the first deleted. */
    @Test
    fun addEditDefaultAndDeleteDoorCards() {
        AppHost.install()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val screen = Robolectric.buildActivity(EasyCardActivity::class.java, EasyCardActivity.start(hub)).setup().get()
        S2gHost.settle(4)
        val cards = { BackendStandIn.state.easyCards.values.sortedBy { it["id"] as Int } }
        fun add(button: Int, name: String, number: String) {
            screen.findViewById<View>(button)!!.performClick(); S2gHost.settle(2)
            val s = sheet(screen.supportFragmentManager)
            s.findViewById<CPEditTextItemView>(R.id.name)!!.setInputText(name)
            s.findViewById<CPEditTextItemView>(R.id.number)!!.setInputText(number)
            s.findViewById<View>(R.id.action)!!.performClick(); S2gHost.settle(4)
        }
        add(R.id.empty, "家裡", "1111222233334444")
        add(R.id.addNew, "公司", "5555666677778888")
        assertEquals(listOf(1, 0), cards().map { it["isDefault"] })

        fun openSet(position: Int): View {
            val adapter = screen.cardAdapter
            val row = adapter.onCreateViewHolder(screen.findViewById<RecyclerView>(R.id.recycler)!!, 0).also { adapter.onBindViewHolder(it, position) }
            row.itemView.findViewById<View>(R.id.more)!!.performClick()
            S2gHost.settle(2)
            return sheet(screen.supportFragmentManager)
        }
        openSet(1).findViewById<View>(R.id.setDefault)!!.performClick()
        confirm(CommonR.id.btn_pos)
        assertEquals(listOf(0, 1), cards().map { it["isDefault"] })

        val set = openSet(0)
        set.findViewById<View>(R.id.editCard)!!.performClick(); S2gHost.settle(2)
        val edit = sheet(screen.supportFragmentManager.fragments.last { it is DialogFragment }.childFragmentManager)
        edit.findViewById<CPEditTextItemView>(R.id.name)!!.setInputText("公司車卡")
        edit.findViewById<View>(R.id.action)!!.performClick(); S2gHost.settle(4)
        assertEquals("公司車卡", cards()[1]["name"])

        openSet(1).findViewById<View>(R.id.delete)!!.performClick()
        confirm(CommonR.id.btn_neg)
        assertEquals(listOf("公司車卡"), cards().map { it["name"] })
    }
}
