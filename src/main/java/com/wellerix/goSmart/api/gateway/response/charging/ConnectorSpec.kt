package com.wellerix.goSmart.api.gateway.response.charging

/** A charger connector's standard; serverValue is the connectorType the charging API sends. */
enum class ConnectorSpec(val serverValue: String) {
    J1772_AC("J1772"),
    TYPE_2_AC("TYPE2"),
    CCS1_DC("CCS1"),
    CCS2_DC("CCS2"),
    CHADEMO_DC("CHADEMO"),
    UNKNOWN("")
}
