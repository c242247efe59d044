package com.wellerix.goSmart.notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.notification.detail.NotificationDetailActivity
import host.MemberHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Test
    fun inboxListsOpensAndMarksMessagesRead() {
        val inbox = BackendStandIn.state.inbox
        for (id in 1..2) inbox[id] = mutableMapOf("id" to id, "subject" to "通知$id", "content" to "內容$id",
            "creDate" to 1_700_000_000_000L, "sendType" to "訂單", "hasRead" to 0, "acctId" to 1001)
        val landing = MemberHost.landing()
        MemberHost.tap(landing, R.id.notification)
        val screen = MemberHost.next(landing, NotificationActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.panel)!!.performClick()
        val detail = MemberHost.next(screen, NotificationDetailActivity::class.java)
        assertEquals("通知2", detail.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf(0, 1), inbox.values.sortedBy { it["id"] as Int }.map { it["hasRead"] })
        screen.requireViewById<View>(R.id.readAll).performClick()
        MemberHost.settle { inbox[1]!!["hasRead"] == 1 }
        assertEquals(listOf(1, 1), inbox.values.map { it["hasRead"] })
    }
}
