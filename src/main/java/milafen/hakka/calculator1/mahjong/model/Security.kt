/*
 * Checks that a signed purchase payload was signed by the key held in licenseKey. verifyPurchase
 * rejects empty inputs and builds an RSA public key from the Base64 key text. It then passes the
 * key, the data and the signature to verify, which decodes the signature and runs SHA1withRSA over
 * the data bytes. The failures handled here are logged and turned into false.
 */
package milafen.hakka.calculator1.mahjong.model

import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Security @Inject constructor() {

    /**
     * Verifies that the data was signed with the given signature.
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the data, signed with the private key
     */
    fun verifyPurchase(signedData: String, signature: String): Boolean {
        // Any empty input returns false before any key or signature work starts.
        if (signedData.isEmpty() || licenseKey.isEmpty() || signature.isEmpty()) {
            Log.w(TAG, "Purchase verification failed: missing property.")
            return false
        }
        var isPurchased: Boolean = false
        try {
            // isPurchased stays false if key generation throws IOException.
            isPurchased = this.verify(generatePublicKey(licenseKey), signedData, signature)
        } catch (e: IOException) {
            Log.e(TAG, "Error generating Public key from encoded key: " + e.message)
        }
        return isPurchased

    }

    /**
     * Generates a PublicKey instance from a base64-encoded public key
     */
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        // Once decoded, the key bytes are read as an X.509 SubjectPublicKeyInfo encoding.
        val decodedKey: ByteArray = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
                .generatePublic(X509EncodedKeySpec(decodedKey))
    }

    /**
     * Verify public key with signature
     */
    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {

        val signatureBytes: ByteArray
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is reported as a
            // failed verification.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Base64 decoding failed.")
            return false
        }

        return try {
            val signatureVerify: Signature = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureVerify.initVerify(publicKey)
            // toByteArray encodes as UTF-8, so those exact bytes are checked. Any change to the
            // JSON text breaks the match.
            signatureVerify.update(signedData.toByteArray())
            if (!signatureVerify.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed...")
                return false
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "exception")
            false
        }
    }

    companion object {

        private const val KEY_FACTORY_ALGORITHM: String = "RSA"
        private const val SIGNATURE_ALGORITHM: String = "SHA1withRSA"
        private const val licenseKey: String = "YOUR_BASE64_ENCODED_LICENSE_KEY"
        private val TAG: String = "Security"
    }
}
