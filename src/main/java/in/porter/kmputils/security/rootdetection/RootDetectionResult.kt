/*
 * Serializable pair of a rooted flag and a metadata string, written under the keys is_rooted and
 * result_metadata. AppIntegrityResult nests it under root_detection_result. Equality and hashing
 * use both fields.
 */
package `in`.porter.kmputils.security.rootdetection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RootDetectionResult(
    @SerialName("is_rooted")
    private val isRooted: Boolean,
    @SerialName("result_metadata")
    private val rootDetectionResultMetadata: String,
) {
    override fun toString(): String {
        return "RootDetectionResult(isRooted=$isRooted, rootDetectionResultMetadata=$rootDetectionResultMetadata)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootDetectionResult) return false
        if (isRooted != other.isRooted) return false
        if (rootDetectionResultMetadata != other.rootDetectionResultMetadata) return false
        return true
    }

    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false; that seeds the 31-multiplier
     * combination with the metadata hash.
     */
    override fun hashCode(): Int {
        var result = isRooted.hashCode()
        result = 31 * result + rootDetectionResultMetadata.hashCode()
        return result
    }
}
