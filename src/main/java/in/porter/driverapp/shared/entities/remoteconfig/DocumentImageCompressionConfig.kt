package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * File size thresholds (ascending) mapped to the compression quality for images up to that size.
 * An empty map leaves the quality at 100.
 */
@Serializable
data class DocumentImageCompressionConfig(
    @SerialName("size_quality_map")
    val sizeQualityMap: Map<Long, Int> = emptyMap()
) {
    companion object {
        val DEFAULT: DocumentImageCompressionConfig = DocumentImageCompressionConfig()
    }
}
