/*
 * Dispatches cryptography requests to AES-GCM or RSA helpers and wraps the outcome in a status
 * result, so callers get SUCCESS or FAILURE rather than an exception. cryptoText picks the
 * algorithm branch, and a private helper then picks the mode branch. Anything either helper throws
 * is logged and becomes a FAILURE result. The two secret-key methods call the AES-GCM helper
 * directly and, on failure, log and return an empty byte array or null. getModuleInfo reports the
 * module name and version for registration.
 */
package com.moengage.core.security.internal

import androidx.annotation.Keep
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.security.SecurityHandler
import security.crypto.AesGcmCipher
import security.crypto.RsaCipher
import cryptography.CryptoAlgorithm
import cryptography.CryptoMode
import cryptography.CryptoRequest
import cryptography.CryptoResult
import cryptography.ResultStatus
import logger.Logger2
import javax.crypto.SecretKey

@Keep
internal class SecurityHandlerImpl : SecurityHandler {

    private val tag = "Security_3.2.0_SecurityHandlerImpl"

    /**
     * cryptography using AES
     */
    private fun cryptoAESGCM(cryptographyRequest: CryptoRequest): String {
        return when (cryptographyRequest.cryptographyType) {
            CryptoMode.ENCRYPT -> AesGcmCipher.encryptAESGCM(
                cryptographyRequest.key,
                cryptographyRequest.text
            )

            CryptoMode.DECRYPT -> AesGcmCipher.decryptAESGCM(
                cryptographyRequest.key,
                cryptographyRequest.text
            )
        }
    }

    /**
     * cryptography using RSA
     */
    private fun cryptoRSA(cryptographyRequest: CryptoRequest): String? {
        return when (cryptographyRequest.cryptographyType) {
            CryptoMode.ENCRYPT -> RsaCipher.encryptUsingRsaAlgo(
                cryptographyRequest.key,
                cryptographyRequest.text
            )

            // RSA has only an encrypt path here, so a DECRYPT request yields null, which
            // cryptoText still reports as SUCCESS with a null value.
            CryptoMode.DECRYPT -> null
        }
    }

    override fun cryptoText(cryptographyRequest: CryptoRequest): CryptoResult {
        try {
            val resultValue = when (cryptographyRequest.algorithm) {
                CryptoAlgorithm.AES_256_GCM -> cryptoAESGCM(cryptographyRequest = cryptographyRequest)
                CryptoAlgorithm.RSA -> cryptoRSA(cryptographyRequest = cryptographyRequest)
            }
            return CryptoResult(ResultStatus.SUCCESS, resultValue)
        } catch (t: Throwable) {
            Logger2.print(1, t) { tag + " cryptoText() : " }
        }

        return CryptoResult(ResultStatus.FAILURE)
    }

    override fun decryptUsingSecretKey(secretKey: SecretKey, encryptedText: String): ByteArray {
        return kotlin.runCatching {
            AesGcmCipher.decryptAESGCM(secretKey, encryptedText)
        }.onFailure {
            Logger2.print(1, it) { tag + " decryptUsingSecretKey() : " }
        }.getOrDefault(ByteArray(0))
    }

    override fun encryptUsingSecretKey(secretKey: SecretKey, plainTextBytes: ByteArray): String? {
        return kotlin.runCatching {
            AesGcmCipher.encryptAESGCM(secretKey, plainTextBytes)
        }.onFailure {
            Logger2.print(1, it) { tag + " encryptUsingSecretKey() : " }
        }.getOrNull()
    }

    override fun getModuleInfo(): List<ModuleInfo> = listOf(
        ModuleInfo(
            "security",
            "3.2.0"
        )
    )
}
