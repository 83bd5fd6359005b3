/*
 * Routes encryption and decryption to an optional security handler, created once when the object
 * is first accessed. The handler is the only shared state. It is set at most once during init and
 * never reset, so a missing module stays missing for the rest of the process. Byte-key methods
 * wrap their input in a CryptoRequest with the matching mode and go through cryptoText, while
 * SecretKey methods call the handler directly. Each of the four crypto methods throws
 * SecurityModuleMissingException when no handler was created.
 */
package app.security2

import crypto.CryptoAlgorithm
import crypto.CryptoMode
import crypto.CryptoRequest
import crypto.CryptoResult
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.security.SecurityHandler
import com.moengage.core.security.internal.SecurityHandlerImpl
import logger.Logger2
import javax.crypto.SecretKey

object SecurityManager {

    private var securityHandler: SecurityHandler? = null

    init {
        initHandler()
    }

    private val TAG = "Core_SecurityManager"

    // The security module is optional; the handler stays null when it is not bundled.
    private fun initHandler() {
        try {
            // If the class is absent at runtime, this fails with an Error rather than an
            // Exception. Catching Throwable absorbs it and leaves the handler null.
            securityHandler = SecurityHandlerImpl::class.java.newInstance()
        } catch (e: Throwable) {
            Logger2.print(3) { "$TAG loadHandler() : Security module not found" }
        }
    }

    @Throws(SecurityModuleMissingException::class)
    fun decrypt(algorithm: CryptoAlgorithm, key: ByteArray, text: String): CryptoResult {
        // The elvis operator turns a null handler into the exception instead of returning null to
        // the caller.
        return securityHandler?.cryptoText(
            CryptoRequest(algorithm, CryptoMode.DECRYPT, key, text),
        ) ?: throw SecurityModuleMissingException("Security Module Not integrated")
    }

    @Throws(SecurityModuleMissingException::class)
    internal fun decrypt(
        key: SecretKey,
        encryptedText: String,
    ): ByteArray {
        return (securityHandler ?: throw SecurityModuleMissingException("Security Module Not integrated"))
            .decryptUsingSecretKey(key, encryptedText)
    }

    @Throws(SecurityModuleMissingException::class)
    fun encrypt(algorithm: CryptoAlgorithm, key: ByteArray, text: String): CryptoResult {
        return securityHandler?.cryptoText(
            CryptoRequest(algorithm, CryptoMode.ENCRYPT, key, text),
        ) ?: throw SecurityModuleMissingException("Security Module Not integrated")
    }

    @Throws(SecurityModuleMissingException::class)
    internal fun encrypt(
        key: SecretKey,
        plaintTextByte: ByteArray,
    ): String? {
        return (securityHandler ?: throw SecurityModuleMissingException("Security Module Not integrated"))
            .encryptUsingSecretKey(key, plaintTextByte)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        // When no module is bundled, this reports no modules rather than failing.
        return securityHandler?.moduleInfo ?: emptyList()
    }

    /**
     * Lets callers check availability first instead of catching the exception.
     */
    fun hasModule() = securityHandler != null
}
