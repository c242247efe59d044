/*
 * Wraps the audit settings under the "configs" key, with a default AuditConfig.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class AuditConfigResponse(
    @SerializedName("configs") val configs: AuditConfig = AuditConfig()
)
