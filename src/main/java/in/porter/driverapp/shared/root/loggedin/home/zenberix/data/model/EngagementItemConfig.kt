/*
 * Holds one entry decoded from JSON by kotlinx.serialization, with snake_case keys mapped to
 * properties; EngagementResponse carries a list of these.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the five properties has a default, so decoding fails when any key is missing from an
 * entry.
 */
@Serializable
data class EngagementItemConfig(
    val title: String,
    @SerialName("redirection_url") val redirectionUrl: String,
    @SerialName("icon_url") val iconUrl: String,
    @SerialName("show_highlighter") val showHighlighter: Boolean,
    @SerialName("event_name") val eventName : String,
)
