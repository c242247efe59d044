/*
 * Derives a reservation identity code from AccountManager's current account type and member
 * company id.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.AccountManager

object CompanyEventBundleUtil {
    fun getReservationIdentity(): String {
        val accountManager = AccountManager
        // For company accounts, the listed id gives "1" and any other or null id gives "2"; every
        // other or unset account type gives "0".
        return when {
            accountManager.accountTypeLiveData.value == AccountType.Company -> {
                when (accountManager.memberInfoLiveData.value?.companyId) {
                    "80331925" -> "1"
                    else -> "2"
                }
            }
            else -> "0"
        }
    }

}
