/*
 * Shows a toast through ToastUtils twice, once from an activity and once from a fragment attached
 * to it, and reads each text back from Robolectric's latest toast.
 */
package com.selvotor.commonbase

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvotor.commonbase.util.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A screen's message toast reaches the user whether an activity or a fragment asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastUtilsTest {

    @Test
    fun showToastFromActivityAndFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ToastUtils.showToast(activity, "已上鎖")
        // Only the latest toast is read, so the second message must differ from the first for the
        // fragment path to be proven.
        assertEquals("已上鎖", ShadowToast.getTextOfLatestToast())

        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has its activity when showToast runs;
        // only an attached fragment is tested.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        ToastUtils.showToast(fragment, "刪除成功")
        assertEquals("刪除成功", ShadowToast.getTextOfLatestToast())
    }
}
