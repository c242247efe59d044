package com.wellerix.goSmart.api.gateway.response.charging

import com.wellerix.goSmart.R

/**
 * A charger connector's standard; serverValue is the connectorType the charging API sends, text the
 * name shown for it.
 */
enum class ConnectorSpec(val serverValue: String, val text: Int) {
    J1772_AC("J1772", R.string.charging_connector_spec_j1772),
    TYPE_2_AC("TYPE2", R.string.charging_connector_spec_type2),
    CCS1_DC("CCS1", R.string.charging_connector_spec_ccs1),
    CCS2_DC("CCS2", R.string.charging_connector_spec_ccs2),
    CHADEMO_DC("CHADEMO", R.string.charging_connector_spec_chademo),
    UNKNOWN("", R.string.charging_connector_spec_unknown)
}
