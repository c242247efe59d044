/*
 * Serializable record of account, optional key, order and car ids, and creation time.
 */
package com.wellerix.goSmart.util.model

import java.io.Serializable

data class SecretKeyData(
        var accountId: String?,
        var privateKey: String? = null,
        var orderId: Int,
        var carId: Int,
        var keyCreateTime: java.sql.Timestamp? = null) : Serializable
