package app.crypto2

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import logger.android.logger

/**
 * A class responsible for AES encryption of the string passed.
 */
class SymmetricEncryptor {
    
    /**
     * The key is drawn once per instance, on first read, and then reused by every encrypt call. Each
     * encrypt call draws a fresh IV, which initializationVectorString then gives until the next call.
     */
    private val secretKeyLazy = lazy { generateBase64Seed() }
    
    val secretKeyString: String by secretKeyLazy
    
    private var ivLazy = lazy { generateBase64Seed() }
    
    val initializationVectorString: String get() = ivLazy.value
    
    /**
     * 16 seed bytes give an AES-128 key and a block-sized CBC IV.
     */
    private fun generateBase64Seed() =
        SecureRandom()
            .generateSeed(16)
            .let { Base64.encodeToString(it, Base64.DEFAULT) }
    
    
    fun encrypt(data: String): String =
        try {
            ivLazy = lazy { generateBase64Seed() }
            val iv = IvParameterSpec(Base64.decode(initializationVectorString, Base64.DEFAULT))
            val cipherKey = SecretKeySpec(Base64.decode(secretKeyString, Base64.DEFAULT), "AES")
            
            // Padding rounds output up to whole 16-byte blocks: 20 bytes become 32, and 16 also
            // become 32.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, cipherKey, iv)
            
            val messageBytes = data.toByteArray()
            val encryptedBytes = cipher.doFinal(messageBytes)
            
            Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            logger().error(e, message = { "Exception in processResult: ${e.message}" }, tag = "SymmetricEncryptor")
            // The failure is logged, then thrown as IllegalStateException.
            error("Exception in processResult: ${e.message}")
        }
    
    companion object
}
