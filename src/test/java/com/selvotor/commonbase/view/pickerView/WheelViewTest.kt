/*
 * Moves a four-option WheelView down by whole row heights of scroll and checks the item it settles
 * on. After a one-row scroll, onItemSelected runs and the main looper is idled for 300 ms before
 * the listener's index is read. A larger scroll then shows the index clamped at the end.
 */
package com.selvotor.commonbase.view.pickerView

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A picker wheel reports the option it settles on after a scroll. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelViewTest {

    @Test
    fun scrollingOneRowSelectsTheNextOption() {
        val wheel = WheelView(RuntimeEnvironment.getApplication())
        wheel.adapter = ArrayWheelAdapter(arrayListOf("台北", "台中", "台南", "高雄"))
        // Starting at index 1 (台中), one row down should land on index 2 (台南).
        wheel.currentItem = 1
        var selected = -1
        wheel.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selected = index
            }
        })

        // One full itemHeight of scroll is exactly one row.
        wheel.totalScrollY += wheel.itemHeight.toInt()
        wheel.onItemSelected()
        // The listener's index is read only after the main looper has run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

        assertEquals(2, wheel.currentItem)
        assertEquals(2, selected)
        // A non-cyclic wheel stops at its last option.
        wheel.totalScrollY += 10 * wheel.itemHeight.toInt()
        // Index 2 plus 10 rows would be 12, but the result is 3, the last index of the four
        // options.
        assertEquals(3, wheel.currentItem)
    }
}
