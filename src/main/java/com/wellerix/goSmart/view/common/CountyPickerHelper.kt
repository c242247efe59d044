/*
 * Opens a two-column options picker of counties and their areas, taken from CountyArea, and
 * reports the chosen pair as strings to one listener. The area lists are indexed by county, so
 * areasNew[i] holds the areas of cities[i], and both the preselection and the selection handler
 * rely on that pairing. The listener field is read only when a choice is made, so it may be set
 * before or after showPicker.
 */
package com.wellerix.goSmart.view.common

import android.app.Activity
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.util.model.CountyArea
import com.selvotor.commonbase.view.pickerView.OptionsPickerView

class CountyPickerHelper(private val context: Activity) {

    interface OnCountySelectedListener {
        fun onCountySelected(county: String, area: String)
    }

    private var callback: OnCountySelectedListener? = null

    fun setOnCountySelectedListener(listener: OnCountySelectedListener?) {
        callback = listener
    }

    fun showPicker(
        currentCounty: String? = null,
        currentArea: String? = null,
    ) {
        OptionsPickerView(context).apply {
            setTitle(AWTApplication.getStr(R.string.rental_county_picker_title))
            setLabels(
                AWTApplication.getStr(R.string.rental_county_picker_sub_title_county),
                AWTApplication.getStr(R.string.rental_county_picker_sub_title_area),
            )
            val cities = CountyArea.cities
            val areas = CountyArea.areasNew
            setPicker(cities, areas, true)
            setCyclic(false, false, false)
            setOutsideTouchable(false)
            setOnOptionsSelectListener(object : OptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(p1: Int?, p2: Int?, p3: Int?) {
                    var county = ""
                    var area = ""

                    // A null first index yields two empty strings. A null second index keeps the
                    // county but leaves the area empty.
                    if (p1 != null) {
                        county = CountyArea.cities[p1]
                        if (p2 != null) {
                            area = CountyArea.areasNew[p1][p2]
                        }
                    }

                    callback?.onCountySelected(county, area)
                }
            })

            if (currentCounty != null) {
                // indexOfFirst gives -1 for an unknown county, which skips preselection. For
                // example, a known county at index 2 with an unknown area calls
                // setSelectOptions(2) only.
                val cityIndex = cities.indexOfFirst { it == currentCounty }
                var areaIndex = -1
                if (currentArea != null && cityIndex >= 0) {
                    areaIndex = areas[cityIndex].indexOfFirst { it == currentArea }
                }
                if (cityIndex >= 0) {
                    if (areaIndex >= 0) {
                        setSelectOptions(cityIndex, areaIndex)
                    } else {
                        setSelectOptions(cityIndex)
                    }
                }
            }

            show()
        }
    }
}
