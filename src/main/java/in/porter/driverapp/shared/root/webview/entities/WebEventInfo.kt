package `in`.porter.driverapp.shared.root.webview.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only event_name is required. A payload without attributes or metrics still decodes, and those
 * fields are then null.
 */
@Serializable
data class WebEventInfo(
    @SerialName("event_name")
    val eventName: String,
    val attributes: Map<String, String>? = null,
    val metrics: Map<String, Double>? = null
)
