/*
 * Maps each charging-power filter step to its server kilowatt value and its slider progress
 * position, and snaps any progress reading to the nearest step.
 */
package com.wellerix.goSmart.api.gateway.response.charging

enum class FilterChargingPower(val serverValue: Double, val progress: Int) {
    Power_7(7.0, 0),
    Power_30(30.0, 25),
    Power_60(60.0, 50),
    Power_90(90.0, 75),
    Power_800(800.0, 100);

    companion object {
        fun findType(progress: Int): FilterChargingPower {
            return when {
                // Thresholds are integer midpoints between neighbouring steps: 87, 62, 37 and 12.
                // For example, progress 40 is at least 37 but below 62, so it gives Power_60.
                progress >= (Power_800.progress + Power_90.progress) / 2 -> Power_800
                progress >= (Power_90.progress + Power_60.progress) / 2 -> Power_90
                progress >= (Power_60.progress + Power_30.progress) / 2 -> Power_60
                progress >= (Power_30.progress + Power_7.progress) / 2 -> Power_30
                else -> Power_7
            }
        }

        fun findType(progress: Float): FilterChargingPower {
            return findType(progress.toInt())
        }
    }
}
