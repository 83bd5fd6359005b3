/*
 * Reads the app's own signing certificate through the package manager and returns a SHA-256 digest
 * of its bytes as URL-safe, unpadded Base64. On API 28 and later it reads signing info, and on
 * older versions it reads the deprecated signatures array; any Exception is logged and becomes
 * null.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.security.MessageDigest
import logger.android.LoggerProvider

/**
 * Extracts and hashes the app's signing certificate.
 *
 * @property context Android context used to access the package manager.
 */
class AppSignatureHelper(private val context: Context) : SigningDigestProvider {

    /**
     * Returns a Base64-encoded SHA-256 digest of the app signing certificate.
     *
     * @return Base64-encoded SHA-256 digest string or null when the digest cannot be generated.
     */
    override fun getSignatureDigest(): String? {
        return try {
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            }
            val signature: Signature? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // With several signers the first current APK signer is hashed; otherwise the first
                // entry of the certificate history is hashed.
                val history = if (packageInfo.signingInfo?.hasMultipleSigners() == true) {
                    packageInfo.signingInfo?.apkContentsSigners
                } else {
                    packageInfo.signingInfo?.signingCertificateHistory
                }
                // A missing or empty array yields null here, so the method returns null without
                // logging anything.
                history?.firstOrNull()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures?.firstOrNull()
            }
            if (signature != null) {
                val messageDigest = MessageDigest.getInstance(HASH_TYPE)
                messageDigest.update(signature.toByteArray())
                // A 32-byte digest becomes 43 characters, with - and _ in place of + and /; trim
                // drops the trailing newline that is added without NO_WRAP.
                Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE or Base64.NO_PADDING).trim()
            } else {
                null
            }
        } catch (error: Exception) {
            logger.error(throwable = error, message = { ERROR_MESSAGE }, tag = TAG)
            null
        }
    }

    companion object : LoggerProvider {
        private const val HASH_TYPE = "SHA-256"
        private const val TAG = "AppSignatureHelperOnAndroid"
        private const val ERROR_MESSAGE = "getSignatureDigest failed"
    }
}
