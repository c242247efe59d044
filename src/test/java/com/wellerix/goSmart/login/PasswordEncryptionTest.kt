/*
 * Checks encryptWithTimestamp, an extension on a pair of server time in milliseconds and a Base64
 * public key, against a fresh 2048-bit RSA key pair. decrypt reverses the encryption with the
 * private key, and the plaintext must be the seconds followed by the password.
 */
package com.wellerix.goSmart.login

import android.app.Application
import com.wellerix.goSmart.util.extension.encryptWithTimestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

/**
 * The rule every password request follows (login, register, reset, change): the publicKey answer's
 * server time in whole seconds, then the password, RSA/ECB/PKCS1 with the server's key, Base64.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordEncryptionTest {

    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val publicKey = Base64.getEncoder().encodeToString(keyPair.public.encoded)

    private fun decrypt(encrypted: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keyPair.private)
        // The MIME decoder skips characters outside the Base64 alphabet, so output wrapped with
        // line breaks still decodes.
        return String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), Charsets.UTF_8)
    }

    @Test
    fun serverSecondsThenPasswordUnderTheServerKey() {
        // 1_700_000_000_999 ms loses its 999 ms when cut to whole seconds, giving the prefix
        // 1700000000 before Test1234.
        val encrypted = Pair(1_700_000_000_999L, publicKey).encryptWithTimestamp("Test1234")!!
        assertEquals("1700000000Test1234", decrypt(encrypted))
    }

    @Test
    fun noPasswordOrABadKeyGivesNothing() {
        assertNull(Pair(1_700_000_000_000L, publicKey).encryptWithTimestamp(null))
        // A key string that does not parse gives null rather than an exception.
        assertNull(Pair(1_700_000_000_000L, "bm90IGEga2V5").encryptWithTimestamp("Test1234"))
    }
}
