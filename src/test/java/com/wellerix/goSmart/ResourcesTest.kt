package com.wellerix.goSmart

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resources pipeline: ids that the given R files name keep their values and resolve to what they name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun givenIdsResolveToTheResourcesTheyName() {
        assertEquals(0x7f080080, R.drawable.arrow_right_select_gs)
        assertEquals("arrow_right_select_gs", resources.getResourceEntryName(R.drawable.arrow_right_select_gs))
        assertNotNull(resources.getDrawable(R.drawable.arrow_right_select_gs, null))

        assertEquals(2131951852, com.selvotor.commonbase.R.string.btn_cancel)
        assertEquals("btn_cancel", resources.getResourceEntryName(com.selvotor.commonbase.R.string.btn_cancel))

        // attr and anim swap their type bytes (aapt 1 requires attr to be type 0x01); entries keep their parts
        assertEquals(0x7f04000c, R.anim.actionsheet_dialog_in)
        assertEquals("anim", resources.getResourceTypeName(R.anim.actionsheet_dialog_in))
        assertEquals(intArrayOf(0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060).toList(),
            com.zaltelio.uikit.R.styleable.AlphaView.toList())
    }
}
