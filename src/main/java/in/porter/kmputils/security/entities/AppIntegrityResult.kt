/*
 * Serializable bundle of a token, a nested root-detection result and an optional signature digest,
 * the latter two written under snake_case keys. All fields are private, so outside code sees them
 * only via serialization or toString.
 */
package `in`.porter.kmputils.security.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.kmputils.security.rootdetection.RootDetectionResult

@Serializable
class AppIntegrityResult(
    private val token: String,
    @SerialName("root_detection_result")
    private val rootDetectionResult: RootDetectionResult,
    @SerialName("app_signature_digest")
    private val appSignatureDigest: String?,
) {
    override fun toString(): String {
        return "AppIntegrityResult(token=$token, rootDetectionResult=$rootDetectionResult, appSignatureDigest=$appSignatureDigest)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppIntegrityResult) return false
        if (token != other.token) return false
        if (rootDetectionResult != other.rootDetectionResult) return false
        if (appSignatureDigest != other.appSignatureDigest) return false
        return true
    }

    /**
     * Fields are combined with the usual 31 multiplier; a null digest adds 0, keeping the hash
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + rootDetectionResult.hashCode()
        result = 31 * result + (appSignatureDigest?.hashCode() ?: 0)
        return result
    }
}
