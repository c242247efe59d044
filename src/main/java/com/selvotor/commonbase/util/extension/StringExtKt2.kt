/*
 * Extension functions that validate, reformat, mask and hash strings, and copy a string to the
 * clipboard. Each function works only on its receiver and arguments and keeps no state between
 * calls. The five aliases at the end call the general masks, so any change to a general mask also
 * changes what its alias returns.
 */
package com.selvotor.commonbase.util.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Patterns
import java.math.BigInteger
import java.security.MessageDigest
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.text.Regex

fun String.isValidName(): Boolean {
    val regex =
        "^[A-ZÀ-ÖØ-Þ][A-ZÀ-ÖØ-Þa-za-zà-öø-ÿß'’\\-., ]*[A-ZÀ-ÖØ-Þa-zà-öø-ÿß'’\\-.,]$".toRegex()
    return this.matches(regex)
}

fun String.isValidAlphanumericCode(): Boolean {
    // The whole string must match, so only an 8-character value passes: a slash followed by seven
    // digits, uppercase letters, '.', '-' or '+'.
    val regex = "\\/[0-9A-Z.\\-+]{7}".toRegex()
    return this.matches(regex)
}

fun String.matchesRegex(pattern: String): Boolean {
    // The pattern is compiled again on every call, and an invalid pattern throws from toRegex. The
    // match covers the whole receiver, not a substring.
    val regex: Regex = pattern.toRegex()
    return regex.matches(this)
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("Label", this)
    // If the service is not a ClipboardManager, the safe call skips it and nothing is copied.
    clipboard?.setPrimaryClip(clip)
}

fun String.toBase64(): String {
    // The receiver is parsed as HTML with flags 0, and the plain text of the result is returned.
    val base64Bytes = androidx.core.text.HtmlCompat.fromHtml(this, 0).toString()
    return base64Bytes
}

fun String.rotate(rot: Int): String {
    // An empty receiver throws ArithmeticException, since the remainder divides by zero; rot 10 on
    // length 4 gives 2, and a negative rot is brought into range, e.g. -1 on length 4 gives 3.
    val c = ((rot % length) + length) % length
    // For "abcd" with rot 1, c is 1 and the result is "d" + "abc" = "dabc".
    return takeLast(c) + dropLast(c)
}

// Formats the string as an integer, or failing that as a float; returns it unchanged if it is neither.
// suffix is the currency mark flag under the name other callers give it.
fun String.formatNumber(isEuroMask: Boolean = false, suffix: Boolean = isEuroMask): String {
    return try {
        // "12" takes the integer path. "1.5" fails toInt and falls through to toFloat.
        val i: Int = this.toInt()
        i.formatIntCurrency(suffix)
    } catch (e: NumberFormatException) {
        try {
            val f: Float = this.toFloat()
            f.formatFloat(suffix)
        } catch (e: NumberFormatException) {
            this
        }

    }
}

fun String.formatWithDashes(): String {
    // Trim the input string and remove all dashes
    val cleanedNumber = this.trim { it <= ' ' }.replace("-", "")
    // Determine the formatted string based on the length of the cleaned string
    return when (cleanedNumber.length) {
        in 0..4 -> cleanedNumber
        in 5..8 -> "${cleanedNumber.substring(0, 4)}-${cleanedNumber.substring(4)}"
        else -> "${cleanedNumber.substring(0, 4)}-${cleanedNumber.substring(4, 7)}-${
            cleanedNumber.substring(
                7
            )
        }"
    }
}

fun String.stripPlusSign(): String {
    return this.trim { it <= ' ' }.replace("+", "");
}

fun String.stripDashes(): String {
    return this.trim { it <= ' ' }.replace("-", "");
}

fun String.isPositiveNumber(): Boolean {
    try {
        // A parse failure lands in the catch and returns false. "0", "-1" and "" are false, while
        // "1e3" is true.
        if (this.length > 0 && this.toFloat() > 0f) {
            return true
        }
        return false
    } catch (e: Exception) {
        return false
    }
}

fun String.isValidChecksum(): Boolean {
    if (this == "00000000") {
        return false
    }
    if (this.isEmpty() || this.length != 8) {
        return false
    }
    val exp = Pattern.compile("\\d+")
    val isDigit = exp.matcher(this).matches()
    if (!isDigit) {
        return false
    }
    val check = this
    val checkDigits = ArrayList<Int>(check.length)
    // The regex check above guarantees that every character is 0-9, so each digit is the character
    // minus '0'.
    for (z in 0 until check.length) {
        val digitChar = check[z]
        val digit = digitChar - '0'
        checkDigits.add(digit)
    }
    val weights = intArrayOf(1, 2, 1, 2, 1, 2, 4, 1)
    val weightedDigitSums = IntArray(8)
    var sum = 0
    for (i in 0 until 8) {
        val product: Int = weights[i] * checkDigits[i]
        // A two-digit product is reduced by adding its digits, in one pass only. For example,
        // 4*7=28 gives 10. The largest possible product, 36, gives 9.
        if (product > 9) weightedDigitSums[i] = product / 10 + product % 10 else weightedDigitSums[i] = product
        sum += weightedDigitSums[i]
    }
    // "50000000" sums to 5 and passes. For "12345678" the sum is 1+4+3+8+5+3+10+8=42, and digit 6
    // is 7, but 43 is not a multiple of 5, so it fails.
    if (sum % 5 == 0 || (checkDigits[6] == 7 && (sum + 1) % 5 == 0)) {
        return true
    }
    return false
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun CharSequence.isStrongPassword(): Boolean {
    // Password must contain at least three of: uppercase letter, lowercase letter, digit, other character
    val pattern =
        "^(?:(?=(?=.*[A-Z])(?=.*[a-z])(?=.*\\d))|(?=(?=.*[A-Z])(?=.*[a-z])(?=.*[^A-Za-z\\d]))|(?=(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z\\d]))|(?=(?=.*[a-z])(?=.*\\d)(?=.*[^A-Za-z\\d]))).+$"
    // The lookahead alternatives are all tested at position 0, and .+ makes the empty string fail.
    return pattern.toRegex().matches(this)
}

fun String.isHttpUrl(): Boolean {
    return this.startsWith("http", true) || this.startsWith("https", true)
}

fun String.maskAllButFirstTwo(): String {
    return if (this.length > 2) {
        this.substring(0, 2) + "*".repeat(this.length - 2)
    } else {
        this
    }
}

fun String.maskDigits(): String {
    return if (this.length >= 10) {
        return "****/**/**"
    } else if (this.length >= 8) {
        var s = "****/**/"
        for (i in 8 until this.length) {
            s += "*"
        }
        return s
    } else if (this.length >= 7) {
        return "****/**"
    } else if (this.length >= 5) {
        var s = "****/"
        for (i in 5 until this.length) {
            s += "*"
        }
        return s
    } else {
        var s = ""
        for (i in 0 until this.length) {
            s += "*"
        }
        return s
    }
}

fun String.maskEmail(): String {
    var result = ""

    val email = this
    val emailParts = email.split(*arrayOf("@"), ignoreCase = false, limit = 0)
    var name = emailParts[0]

    if (name.length > 2) {
        name = this.substring(0, 2) + "*".repeat(name.length - 2)
    } else if (name.length == 2) {
        name = "**"
    } else if (name.length == 1) {
        name = "*"
    }

    // Rebuild the masked email
    for (z in emailParts.indices) {
        if (z == 0) {
            result += name
        } else {
            result += "@" + emailParts[z]
        }
    }

    return result
}

fun String.maskMiddle(): String {
    return if (this.length > 4) {
        val middle = this.length - 4
        // "0912345678" keeps 2 characters at each end and gives "09******78".
        val masked = this.substring(0, 2) + "*".repeat(middle) + this.substring(
            this.length - 2,
            this.length
        )
        masked
    } else {
        this
    }
}

fun String.maskNameKeepEnds(): String {
    return if (this.length > 2) {
        val middle = this.length - 2
        this.substring(0, 1) + "\uFF2F".repeat(middle) + this.substring(
            this.length - 1,
            this.length
        )
    } else {
        if (this.length == 2) {
            this.substring(0, 1) + "\uFF2F"
        } else {
            this
        }
    }
}

fun String.maskCardNumber(): String {
    // Lengths 5 to 8 keep the first 4 characters and star the rest. Longer input stars positions 4
    // to 7, so "1234567890" becomes "1234****90".
    return if (this.length > 4) {
        var n = this.substring(0, 4)
        if (this.length <= 8) {
            for (i in 4 until this.length) {
                n += "*"
            }
            return n
        } else {
            n += "****"
            n += this.substring(8, this.length)
            return n
        }
    } else {
        this
    }
}

fun String.md5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    // BigInteger drops leading zero digits, so padStart restores the full 32 hex characters.
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}

fun String.insertDecimalPoint(): String {
    // "5" becomes "0.5", "30" becomes "3", "35" becomes "3.5" and "123" becomes "1.23".
    return if (this.length == 1) {
        "0.$this"
    } else if (this.length == 2) {
        if (this[1] == '0') {
            this[0].toString()
        } else {
            "${this[0]}.${this[1]}"
        }
    } else if (this.length == 0) {
        this
    } else {
        "${this[0]}." + this.substring(1)
    }
}

fun String.sha256(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hash = digest.digest(this.toByteArray())
    // Each byte gives two lowercase hex digits, so the result is always 64 characters.
    return hash.fold("", { str, it -> str + "%02x".format(it) })
}

// The masks under the names the review screens give them.
fun String.maskName(): String = maskNameKeepEnds()

fun String.maskPhone(): String = maskMiddle()

fun String.maskIdNumber(): String = maskCardNumber()

fun String.maskBirthday(): String = maskDigits()

fun String.maskAddress(): String = maskAllButFirstTwo()
