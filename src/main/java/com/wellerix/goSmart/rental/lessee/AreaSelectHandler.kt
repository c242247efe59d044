/*
 * Handles a county and area choice by storing the CountyArea looked up from both names in the
 * optional view's tag, showing "county area" as its text, and then passing the view back to the
 * activity's setFocusAndInvalid.
 */
package com.wellerix.goSmart.rental.lessee

import com.wellerix.goSmart.util.model.CountyArea
import com.wellerix.goSmart.view.common.CountyPickerHelper
import com.wellerix.goSmart.view.profile.CPEditTextItemView

/**
 * 選擇地址回調
 */
class AreaSelectHandler(private val view: CPEditTextItemView?, private val activity: RentalReserveDriverInfoActivity) :
    CountyPickerHelper.OnCountySelectedListener {

    override fun onAreaSelected(county: String, area: String) {
        val address = "${county} ${area}"
        view?.tag = CountyArea.findAreaByCityAndAreaName(county, area)
        view?.setInputText(address)

        activity.setFocusAndInvalid(view)
    }
}
