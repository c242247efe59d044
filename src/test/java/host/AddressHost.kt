package host

import android.app.Activity
import android.view.View
import com.wellerix.goSmart.R
import com.wellerix.goSmart.designated.address.SelectAddressActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The address screen that [from] opened: the member types [nonsense] (no place is predicted), then [text], and taps the
 * predicted place [place]; the screen's answer goes back to [from], as Android hands it.
 */
fun pickAddress(from: Activity, nonsense: String, text: String, place: String) {
    val asked = shadowOf(from).nextStartedActivityForResult
    val screen = Robolectric.buildActivity(SelectAddressActivity::class.java, asked.intent).setup().get()
    val list = screen.findViewById<View>(R.id.rv_place)!!
    type(screen.findViewById(R.id.et_search_address_input)!!, nonsense)
    settle()
    assertTrue("no place for $nonsense", viewsUnder(list).none { it.id == R.id.tv_place_name && it.isShown })
    type(screen.findViewById(R.id.et_search_address_input)!!, text)
    settle()
    tap(shown(list, place))
    settle()
    assertTrue(screen.isFinishing)
    shadowOf(from).receiveResult(asked.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}
