/*
 * Encrypts strings with an RSA public key and returns Base64 text. decodePublicKey turns a Base64
 * X.509 key into a PublicKey, encryptToBytes runs the Cipher, and encryptToBase64 wraps the bytes
 * in unwrapped Base64. encryptWithPublicKeyString chains these steps. Cipher and key-building
 * errors are printed and become null.
 */
package com.wellerix.goSmart.util.extension

import android.util.Base64

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * Prefixes the payload with the first value divided by 1000. For example, 12345 and "abc" encrypt
 * "12abc". A null payload gives null.
 */
fun Pair<Number, String>.encryptWithTimestamp(payload: String?): String? {
    return payload?.let {
        "${(this.first.toLong() / 1000)}${it}".encryptWithPublicKeyString(this.second)
    }
}

fun String.encryptToBytes(
    publicKey: PublicKey,
    transformation: String
): ByteArray? {
    return try {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // With PKCS1 padding, the input is limited to the key size in bytes minus 11, such as 245
        // bytes for a 2048-bit key. Longer input throws here and yields null.
        cipher.doFinal(this.toByteArray(Charsets.UTF_8))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.encryptWithPublicKeyString(
    publicKeyBase64: String?,
    transformation: String = "RSA/ECB/PKCS1Padding",
): String? {
    return publicKeyBase64
        ?.decodePublicKey()
        ?.let { encryptToBase64(it, transformation) }
}

fun String.encryptToBase64(
    publicKey: PublicKey,
    transformation: String
): String? {
    return try {
        this.encryptToBytes(publicKey, transformation)
            ?.let { encryptedBytes ->
                val base64EncryptedBytes = Base64.encode(encryptedBytes, Base64.NO_WRAP)
                String(base64EncryptedBytes, Charsets.UTF_8)
            }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Decode public key from Base64 string
 */
fun String.decodePublicKey(): PublicKey? {
    // Base64.decode throws IllegalArgumentException on malformed input, and it is not caught here.
    val decodedKey = Base64.decode(this, Base64.DEFAULT)
    return decodedKey?.buildPublicKey()
}

/**
 * Build RSA public key from encoded bytes
 */
fun ByteArray.buildPublicKey(): PublicKey? {
    return try {
        val keySpec = X509EncodedKeySpec(this)
        val keyFactory = KeyFactory.getInstance("RSA")
        keyFactory.generatePublic(keySpec)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
