package com.wellerix.goSmart.manager

import androidx.lifecycle.MutableLiveData
import com.selvotor.commonbase.api.ApiErrorHandler
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.NationalCode
import com.wellerix.goSmart.application.LocationApplication

/**
 * The country calling codes the phone fields offer (/common/auth/v1/nationalCode/list), kept once
 * loaded; Taiwan (+886) stands in until then or when the list can't be had.
 */
object NationalCodeManager {

    val nationalCodeData = MutableLiveData<ArrayList<NationalCode>?>()

    fun defaultNationalCodes() = arrayListOf(NationalCode("+886", "台灣", "&#127481;&#127484;"))

    /**
     * Hands the loaded list to the callback, fetching it first when not yet loaded; a failed or
     * empty answer gives the defaults.
     */
    fun fetchNationalCodes(callback: (List<NationalCode>) -> Unit) {
        nationalCodeData.value?.takeIf { it.isNotEmpty() }?.let {
            callback(it)
            return
        }
        GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .fetchServiceList()
            .subscribe({ response ->
                val list = if (response.isSuccess) response.data?.nationalCodeList else null
                if (list.isNullOrEmpty()) {
                    callback(defaultNationalCodes())
                } else {
                    nationalCodeData.value = list
                    callback(list)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    callback(defaultNationalCodes())
                }
            })
    }
}
