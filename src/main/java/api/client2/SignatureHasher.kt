package api.client2

import java.security.MessageDigest

/**
 * Signatures of the taxi dispatch requests: the SHA-256 (lower-case hex) of a value followed by
 * the action it is sent with.
 */
object SignatureHasher {

    // Authorization has no access token yet, so the user id is signed (with an empty action).
    @JvmStatic
    fun computeFeatureHash(userId: Int, action: String): String = sha256(userId.toString() + action)

    // Calls after authorization sign the access token with their action name ("Order", "Query" ...).
    @JvmStatic
    fun computeTokenHash(accessToken: String, action: String): String = sha256(accessToken + action)

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
