/*
 * Maps account type codes to labels and a tag background drawable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.R

enum class AccountType(val value: Int, val text: String, val chargingText: String, val shortText: String , val tagBgForS2g: Int) {
    Personal(0, "個人用戶","個人用戶" ,"個人", R.drawable.bg_s2g_account_type_normal_round_18),
    Company(1, "企業用戶", "公司帳戶", "企業", R.drawable.bg_s2g_account_type_biz_round_18);

    companion object {
        /**
         * Any code that no constant matches, such as 2, falls back to Personal instead of failing.
         */
        fun getAccountTypeByValue(value: Int): AccountType
                = AccountType.values().find { it.value == value } ?: Personal
    }
}
