/*
 * Pairs an Android permission string with the title and message shown when asking.
 */
package com.selvotor.commonbase.util

data class PermissionCheck(
    /**
     * Android 權限
     */
    val permission: String,
    /**
     * 詢問使用者的功能標題
     */
    val title: String,
    /**
     * 詢問使用者的功能說明
     */
    val message: String

)
