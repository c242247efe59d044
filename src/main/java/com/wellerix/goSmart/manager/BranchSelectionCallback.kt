/*
 * Matches the pickup and return station codes of a RentalAutoOrderResponse against the delivered
 * branch list. It stores both matches in RentalOrderManager and passes them to onSelected, or
 * reports a message through RentalOrderManager.notifyError.
 */
package com.wellerix.goSmart.manager

import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.response.RentalAutoOrderResponse
import com.wellerix.goSmart.api.gateway.response.GalsaLix

class BranchSelectionCallback(
    private val onSelected: (GalsaLix, GalsaLix) -> Unit,
    private val response: RentalAutoOrderResponse,
    private val onError: (String) -> Unit
) : ResultCallback<Any?> {
    override fun onSuccess(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val branches = data as List<GalsaLix>?
        selectBranches(branches)
    }

    override fun onFail(msg: String?) {
        RentalOrderManager.notifyError(
            onError,
            msg ?: "取得站點資訊發生錯誤"
        )
    }

    private fun selectBranches(branches: List<GalsaLix>?) {
        // find takes the first branch with a matching code. The pickup is checked first, so when
        // both are missing only the pickup error is reported.
        val originBranch = branches?.find { it.stationCode == response.pickupStation }
        if (originBranch == null) {
            RentalOrderManager.notifyError(
                onError,
                "找不到取車站點"
            )
            return
        }
        val destinationBranch = branches?.find { it.stationCode == response.returnStation }
        if (destinationBranch == null) {
            RentalOrderManager.notifyError(
                onError,
                "找不到還車站點"
            )
            return
        }
        RentalOrderManager.pickupBranchLiveData.value = originBranch
        RentalOrderManager.returnBranch = destinationBranch
        // True only when the stations differ, for example pickup A with return B gives true and A
        // with A gives false. It is set before onSelected so the listener sees the updated state.
        RentalOrderManager.pickAReturnBData().value = (originBranch.stationCode != destinationBranch.stationCode)
        onSelected.invoke(originBranch, destinationBranch)
    }
}
