/*
 * Reports whether the app seems to run on an emulator. It compares build fingerprint, model,
 * manufacturer, brand, device, product and hardware strings against fixed values, and checks
 * whether two specific files exist. Any single match returns true.
 */
@file:JvmName("EmulatorDetectKt")

package com.selvotor.commonbase.util.extension

import android.os.Build
import java.io.File

fun isEmulator(): Boolean {
    return Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.MANUFACTURER == "Genymotion"
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk" == Build.PRODUCT
            || File("/system/lib/libhoudini.so").exists()
            || File("/sys/qemu_trace").exists()
            || Build.HARDWARE.contains("goldfish")
            || Build.HARDWARE.contains("ranchu")
}
