package api.client2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SignatureHasherTest {
    @Test
    fun dispatchRequestsAreSignedWithTheirActionName() {
        // Authorization signs the user id; later calls sign the access token followed by the action (SHA-256, hex).
        assertEquals("fe675fe7aaee830b6fed09b64e034f84dcbdaeb429d9cccd4ebb90e15af8dd71", SignatureHasher.computeFeatureHash(1001, ""))
        assertEquals("d6e6848f728f96d400e59caf1aab3d1c2b88f9b168e7d11c29682f23a37763b9", SignatureHasher.computeTokenHash("dt-abc", "Order"))
        assertNotEquals(SignatureHasher.computeTokenHash("dt-abc", "Order"), SignatureHasher.computeTokenHash("dt-abc", "Cancel"))
    }
}
