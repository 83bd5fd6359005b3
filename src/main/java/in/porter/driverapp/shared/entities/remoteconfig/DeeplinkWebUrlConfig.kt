package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Web URL patterns that deep links may open. A missing key decodes to no patterns.
 */
@Serializable
data class DeeplinkWebUrlConfig(
    @SerialName("valid_url_patterns")
    val validUrlPatterns: List<String> = emptyList()
)
