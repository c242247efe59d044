/*
 * Holds one account-deletion reason parsed by Gson, and uses its message as the text shown for
 * that entry in a picker.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.view.pickerView.PickerViewItem
import com.google.gson.annotations.SerializedName

data class DeleteAccountReason(
    @SerializedName("reasonType") val reasonType : Int,
    @SerializedName("message") val message : String
) : PickerViewItem {
    override fun getPickerViewText(): String {
        return message
    }
}
