/*
 * Converts between byte arrays and uppercase hex text and computes an XOR checksum over hex byte
 * pairs; every conversion looks digits up in the shared HEX_DIGITS table.
 */
package com.selvotor.lib.bluetooth

import java.util.Locale

private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

fun ByteArray.bytesToHexString(): String {
    val hexString = CharArray(this.size * 2)
    var v: Int
    this.forEachIndexed { j, byte ->
        v = byte.toInt() and 0xFF
        hexString[j * 2] = HEX_DIGITS[v ushr 4 and 0x0F]
        hexString[j * 2 + 1] = HEX_DIGITS[v and 0x0F]
    }
    return String(hexString)
}

/**
 * 按两位一个字节计算十六进制字符串的异或校验值
 * @receiver String
 * @return String
 */
fun String.checkXor(): String {
    var xor = 0
    var i = 0
    while (i < this.length) {
        // The string must have even length, or the last substring runs past the end and throws;
        // for "0102" the result is 0x01 xor 0x02 = 3, returned as "03".
        xor = xor xor this.substring(i, i + 2).toInt(16)
        i += 2
    }
    return integerToHexString(xor)
}

fun String.hexStringToBytes(): ByteArray? {
    if (this.isEmpty()) {
        return null
    }
    val uppercaseHexString: String = this.uppercase(Locale.US)
    val length: Int = uppercaseHexString.length shr 1
    val hexChars = uppercaseHexString.toCharArray()
    hexChars.forEach{
        if (HEX_DIGITS.indexOf(it) == -1) {
            return null
        }
    }
    val d = ByteArray(length)
    for (i in 0 until length) {
        val pos: Int = i * 2
        // Infix operators apply left to right, so this is ((high and 255) shl 4) or low; "A3"
        // gives (10 shl 4) or 3 = 163, stored as byte -93.
        d[i] = (HEX_DIGITS.indexOf(hexChars[pos]).toByte().toInt() and 255 shl 4 or (HEX_DIGITS.indexOf(hexChars[pos + 1]).toByte().toInt() and 255)).toByte()
    }
    return d
}

/**
 * 整数转十六进制
 */
fun integerToHexString(value: Int): String {
    var hexString: String = Integer.toHexString(value)
    if (hexString.length % 2 != 0) {
        hexString = "0$hexString"
    }
    return hexString.uppercase(Locale.getDefault())
}

fun ByteArray.toHexString(): String {
    val s = CharArray(this.size * 2)
    val len = this.size
    var i = 0
    var pos: Int = 0
    while (i < len) {
        val currentValue: Int = this[i].toInt()
        var v: Int = currentValue
        if (currentValue < 0) {
            v = currentValue + 256
        }
        s[pos++] = HEX_DIGITS[(v / 16)]
        s[pos++] = HEX_DIGITS[(v % 16)]
        ++i
    }
    return String(s)
}
