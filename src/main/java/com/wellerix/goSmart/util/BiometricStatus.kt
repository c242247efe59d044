package com.wellerix.goSmart.util

/** Whether this device can use biometric login (BiometricHelper.getBiometricStatus). */
enum class BiometricStatus {
    CanUse,
    CanNotUse,
    CanUseButNotEnroll,
    NoHardware
}
