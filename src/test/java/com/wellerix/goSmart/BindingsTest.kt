/*
 * Inflates three generated view bindings with an inflater under the app theme and checks a field
 * of each: an included layout's child, a bottom sheet's root, and a list item's nested include and
 * text view. A generated bind() throws when a view is missing, so getting past inflate already
 * covers the lookups.
 */
package com.wellerix.goSmart

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.wellerix.goSmart.databinding.ActivityMoreServicesBinding
import com.wellerix.goSmart.databinding.BottomSheetCarModelPickerFilterBinding
import com.wellerix.goSmart.databinding.WidgetMenuGeneralBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts written for the binding classes hold the views each bind() looks up, with the types it casts to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsTest {

    /**
     * The theme wrapper lets the layouts' theme attributes resolve under a plain Application.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun activityBottomSheetAndListItemBindingsFindTheirViews() {
        val activity = ActivityMoreServicesBinding.inflate(inflater)
        assertNotNull(activity.vChargingMap.tvServiceName)
        // For this layout, root and rootView must be the same view object.
        assertSame(activity.root, activity.rootView)

        assertNotNull(BottomSheetCarModelPickerFilterBinding.inflate(inflater).root)

        val item = WidgetMenuGeneralBinding.inflate(inflater)
        // divider is an included layout, so its own binding's root must be present as well.
        assertNotNull(item.divider.root)
        assertNotNull(item.itemMenuGeneralText)
    }
}
