package host

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.rental.branch.search.BranchPickerActivity
import com.wellerix.goSmart.rental.calendar.RentalCalendarActivity
import com.wellerix.goSmart.rental.map.ShortRentalStationMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Short-term rental tests: the home tab's rental search, as a member picks on it (the map tests' shadows registered). */
object RentalHost {
    fun home(landing: LandingActivity): View = landing.pagerAdapter!!.getFragment(LandingItem.Home.position)!!.requireView()

    /** The pickup branch: the branch map opens; a marker opens the station card, whose action picks it. */
    fun pickPickupOnMap(landing: LandingActivity) {
        tap(home(landing).findViewById(R.id.pickup_station))
        val (request, map) = opened(landing, ShortRentalStationMapActivity::class.java)
        settle()
        GoogleMapHost.tapMarker(0)
        settle(1)
        assertTrue("the branch's hours, its action", shownTexts(map.findViewById(R.id.stationCard)).containsAll(listOf("08:00 ~ 22:00", "在此取車")))
        listThenMap(map, "在此取車")
        tap(map.findViewById<View>(R.id.stationCard).findViewById(R.id.action))
        answer(landing, request, map)
    }

    /** The map's 列表 opens the branch list over it (no loading left over it); the list's 地圖找站 shows the map again. */
    fun listThenMap(map: ShortRentalStationMapActivity, action: String) {
        tap(map.findViewById<ViewGroup>(R.id.list).getChildAt(0))
        val list = Robolectric.buildActivity(BranchPickerActivity::class.java, started(BranchPickerActivity::class.java)).setup().get()
        settle()
        tap(shown(list.window.decorView, "地圖找站"))
        assertTrue("the map again, its $action", list.isFinishing && !map.isFinishing && shownTexts(map.findViewById(R.id.stationCard)).contains(action))
    }

    /** The period: pickup in two days, return in four, at the first free times. */
    fun pickPeriod(landing: LandingActivity) {
        tap(home(landing).findViewById(R.id.pickup_date))
        val (request, calendar) = opened(landing, RentalCalendarActivity::class.java)
        assertTrue(until { calendar.requireViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0 })
        tapDay(calendar, 2); tapDay(calendar, 4)
        tap(calendar.requireViewById(R.id.confirm))
        answer(landing, request, calendar)
    }

    /** The last screen of the class that the app started (the device keeps one list of started screens). */
    fun started(screen: Class<*>): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .lastOrNull { it.component?.className == screen.name }

    /** The screen the home tab opened for a result, and its request. */
    fun <A : Activity> opened(landing: LandingActivity, screen: Class<A>): Pair<Intent, A> {
        val request = shadowOf(landing).nextStartedActivityForResult.intent
        assertEquals(screen.name, request.component?.className)
        return request to Robolectric.buildActivity(screen, request).setup().get()
    }

    /** Hands the finished screen's result back to the screen that opened it (the home tab), as Android does. */
    fun answer(opener: Activity, request: Intent, screen: Activity) {
        assertTrue(screen.isFinishing)
        shadowOf(opener).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.idle(1)
    }

    /** Taps the calendar's cell of the day so many days from now. */
    fun tapDay(calendar: RentalCalendarActivity, daysAhead: Int) {
        val months = calendar.requireViewById<RecyclerView>(R.id.recycler)
        val (month, day) = (months.adapter as RentalCalendarActivity.CalendarAdapter).findPosition(Date(System.currentTimeMillis() + daysAhead * 86_400_000L))!!
        months.scrollToPosition(month)
        AppHost.idle(1)
        tap(months.findViewHolderForAdapterPosition(month)!!.itemView.requireViewById<RecyclerView>(R.id.month_recycler)
            .findViewHolderForAdapterPosition(day)!!.itemView)
    }

    /** Taps the link [word] in a text, as a finger on the word does (the text's link handling takes the touch). */
    fun tapLink(text: TextView, word: String) {
        assertTrue("shown: $text", text.isShown && text.width > 0 && text.height > 0)
        val start = text.text.indexOf(word)
        assertTrue((text.text as Spanned).getSpans(start, start + word.length, ClickableSpan::class.java).isNotEmpty())
        val offset = start + word.length / 2
        val line = text.layout.getLineForOffset(offset)
        val x = text.layout.getPrimaryHorizontal(offset) + text.totalPaddingLeft
        val y = (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f + text.totalPaddingTop
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) text.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        AppHost.idle(0)
    }
}
