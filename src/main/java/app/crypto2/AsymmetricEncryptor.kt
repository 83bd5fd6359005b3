/*
 * Encrypts a string with an RSA public key supplied as Base64 of X.509-encoded key bytes, and
 * returns the ciphertext as Base64. encrypt first builds the key through loadPublicKey, then
 * encrypts the string's UTF-8 bytes using PKCS#1 v1.5 padding. Any failure is logged and then
 * rethrown unchanged.
 */
package app.crypto2

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import logger.android.logger

class AsymmetricEncryptor {
    
    fun encrypt(publicKeyStr: String, data: String): String =
        try {
            val publicKey = loadPublicKey(publicKeyStr)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // With PKCS#1 padding, the input can be at most the key's modulus length minus 11
            // bytes, so longer data makes doFinal throw.
            val encryptedBytes = cipher.doFinal(data.toByteArray())
            Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            logger().error(e, message = { "Exception in processResult: ${e.message}" }, tag = "AsymmetricEncryptor")
            throw e
        }
    
    
    private fun loadPublicKey(encryptedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encryptedPublicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(decodedKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }
    
    companion object
}
