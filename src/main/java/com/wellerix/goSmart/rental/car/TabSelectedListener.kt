/*
 * Handles a tab selection in the car model picker. It stores the tab's category on the activity,
 * passes it to RentalOrderManager, refreshes the activity's adapters and reports the selection for
 * analytics.
 */
package com.wellerix.goSmart.rental.car

import com.wellerix.goSmart.api.gateway.response.CarCategoryModel
import com.wellerix.goSmart.manager.RentalOrderManager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabSelectedListener(
    private val activity: CarModelPickerActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab whose tag is not a CarCategoryModel yields null, and that null is passed on as
        // well.
        activity.selectedCategory = tab?.tag as? CarCategoryModel
        RentalOrderManager.updateCarCategory(activity.selectedCategory)
        activity.refreshAdapters()
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }
}
