package com.wellerix.goSmart.api.weltavan.enumeration

/** The kind of job a dispatched car serves (Vehicle's JobSvc); Multiple ones carry other riders too. */
enum class JobSvc(val value: Int?) {
    Normal(0),
    Multiple(1),
    Airport(2),
    AirportMultiple(3),
    Unknown(null);

    companion object {
        @JvmStatic
        fun fromValue(value: Int?): JobSvc = values().firstOrNull { it.value == value && it != Unknown } ?: Unknown
    }
}
