package com.wellerix.goSmart.notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.user.MemberFragment
import com.wellerix.goSmart.notification.detail.NotificationDetailActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import host.MemberHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Test
    fun inboxListsOpensAndMarksMessagesReadAndTheNewsTabShowsTheNews() {
        val inbox = BackendStandIn.state.inbox
        // Ids 1 and 2 give the subjects 通知1 and 通知2, both starting with hasRead 0.
        for (id in 1..2) inbox[id] = mutableMapOf("id" to id, "subject" to "通知$id", "content" to "內容$id",
            "creDate" to 1_700_000_000_000L, "sendType" to "訂單", "hasRead" to 0, "acctId" to 1001)
        val landing = MemberHost.landing()
        // The member tab's bell is marked while a message is unread.
        val bell = landing.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().single().requireView().findViewById<View>(R.id.notification)!!
        // The bell only turns selected once the unread state has loaded, so the test waits for it
        // before tapping.
        MemberHost.settle { bell.isSelected }
        tap(bell)
        val screen = MemberHost.next(landing, NotificationActivity::class.java)
        assertEquals(2, screen.requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        AppHost.tapText(screen.window.decorView, "通知2")
        val detail = MemberHost.next(screen, NotificationDetailActivity::class.java)
        assertEquals("通知2", detail.requireViewById<TextView>(R.id.title).text.toString())
        // Sorted by id, [0, 1] means that only message 2, the one opened, is read; message 1 still
        // unread keeps the bell selected.
        assertEquals(listOf(0, 1), inbox.values.sortedBy { it["id"] as Int }.map { it["hasRead"] })
        assertTrue(bell.isSelected)
        detail.onBackPressedDispatcher.onBackPressed() // back to the list
        // Opening the last unread message clears the bell.
        AppHost.tapText(screen.window.decorView, "通知1")
        MemberHost.settle { !bell.isSelected }
        assertFalse(bell.isSelected)
        // A new message arrives; reading all marks it read too.
        inbox[3] = (inbox[1]!! + mapOf("id" to 3, "hasRead" to 0)).toMutableMap()
        AppHost.tapText(screen.window.decorView, "全部已讀")
        MemberHost.settle { inbox[3]!!["hasRead"] == 1 }
        assertEquals(listOf(1, 1, 1), inbox.values.map { it["hasRead"] })

        AppHost.tapText(screen.window.decorView, "最新消息")
        MemberHost.settle()
        AppHost.tapText(screen.window.decorView, "新會員租車九折")
        // The news item opens the web view, whose title must read 活動.
        assertEquals("活動", MemberHost.next(screen, CommonWebViewActivity::class.java).requireViewById<TextView>(R.id.title).text.toString())
    }
}
