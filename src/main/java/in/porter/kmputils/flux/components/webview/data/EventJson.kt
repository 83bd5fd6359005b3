/*
 * Serializable analytics-style event record: a required name, written under the JSON key
 * event_name, plus optional string-keyed maps.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both maps default to null, so JSON without them still decodes; metrics values are strings.
 */
@Serializable
data class EventJson(
    @SerialName("event_name") val eventName: String,
    val attributes: Map<String, String>? = null,
    val metrics: Map<String, String>? = null
)
