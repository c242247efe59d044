package host

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.selvotor.commonbase.view.NavigationBar
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.model.banner.FeatureIconModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue

/** Every view under [root], [root] first. */
fun viewsUnder(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsUnder(g.getChildAt(it)) } } ?: emptyList())

/** The words shown under [root], as a user reads them. */
fun shownTexts(root: View): List<String> = viewsUnder(root).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

/** The shown view under [root] that reads [text] (a label, a row's title, a button's word), as a user finds it. */
fun shown(root: View, text: String): View = find(root, text) ?: throw AssertionError("\"$text\" is not shown")

private fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/**
 * The seeded member logged in, a tapped push whose link is a home feature icon (the home's objectId) opens the landing
 * page with that icon; returns what the icon's action started.
 */
fun openFeatureIcon(icon: FeatureIconModel): Intent? {
    AppHost.install()
    AppHost.logIn(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    val landing = AppHost.landingOn(LandingItem.Home) { putExtra("extra.key.click.feature.icon", icon) }
    settle()
    return shadowOf(landing).nextStartedActivity.also { shadowOf(landing).clearNextStartedActivities() }
}

/** Each of [texts] is shown on [card] and reads at 4.5:1 or more on the colour of the card's picture. */
fun assertReadsOnCard(card: View, vararg texts: String) = assertReadsOn((card.background as BitmapDrawable).bitmap.getPixel(0, 0), card, *texts)

/** Each of [texts] is shown under [root] and reads at 4.5:1 or more on [ground]. */
fun assertReadsOn(ground: Int, root: View, vararg texts: String) =
    texts.forEach { assertTrue(it, ColorUtils.calculateContrast((shown(root, it) as TextView).currentTextColor, ground) >= 4.5) }

/** What the window draws behind [view]: the backgrounds (a card's colour) and pictures of the shown views drawn before it over its place, each over the last. */
fun groundBehind(view: View): Int {
    val place = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
    val spot = place(view)
    return viewsUnder(view.rootView).takeWhile { it !== view }.filter { it.isShown }.flatMap { v ->
        val at = place(v)
        val picture = (v as? ImageView)?.drawable?.takeIf { d ->
            val drawn = RectF(d.bounds).also { v.imageMatrix.mapRect(it) }
            drawn.offset(at.left + v.paddingLeft.toFloat(), at.top + v.paddingTop.toFloat())
            drawn.contains(RectF(spot))
        }
        listOfNotNull(v.background?.takeIf { at.contains(spot) }?.let { b -> (v as? CardView)?.run { ColorDrawable(cardBackgroundColor.defaultColor) } ?: b }, picture)
    }.fold(Color.TRANSPARENT) { under, d -> ColorUtils.compositeColors(colourOf(d), under) }
}

/** The one colour [d] draws (a placeholder picture's, taken at its middle). */
fun colourOf(d: Drawable): Int = when (d) {
    is ColorDrawable -> d.color
    is BitmapDrawable -> d.bitmap.getPixel(d.bitmap.width / 2, d.bitmap.height / 2)
    is GradientDrawable -> d.color!!.defaultColor
    else -> throw AssertionError("no plain colour drawn by $d")
}

/**
 * [bar]'s title [plate] reads at 4.5:1 or more on what is drawn behind it, and its close and service icons show, reached by
 * a touch, in other colours than their ground; gives the title's ground.
 */
fun assertBarReads(bar: NavigationBar, plate: String): Int = groundBehind(shown(bar, plate)).also { ground ->
    assertReadsOn(ground, bar, plate)
    for (icon in listOf(bar.binding.startIcon, bar.binding.endIcon))
        assertTrue("$icon", icon.isShown && uncovered(icon) && colourOf(icon.drawable) != groundBehind(icon))
}

/** [button]'s words read at 4.5:1 or more on the colour its background draws (no tint over it); pressed, it looks different and still reads. */
fun assertButtonReads(button: View) {
    val words = (button as TextView).currentTextColor
    assertTrue(ViewCompat.getBackgroundTintList(button) == null && button.background.colorFilter == null)
    val drawn = { (button.background.current as GradientDrawable).color!!.getColorForState(button.drawableState, 0) }
    val plain = drawn()
    assertTrue("${button.text}: ${Integer.toHexString(words)} on ${Integer.toHexString(plain)}", ColorUtils.calculateContrast(words, plain) >= 4.5)
    button.isPressed = true
    val pressed = drawn().also { button.isPressed = false }
    assertNotEquals(plain, pressed)
    assertTrue(ColorUtils.calculateContrast(words, pressed) >= 3.0)
}
