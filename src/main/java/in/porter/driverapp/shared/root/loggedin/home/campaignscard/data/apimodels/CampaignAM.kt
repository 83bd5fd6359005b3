/*
 * Decodes one campaign from JSON with kotlinx.serialization; eventName and tag read snake_case
 * keys and default to null when absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CampaignAM(
    val title: String,
    val url: String?,
    @SerialName("app_event_name") val eventName: String? = null,
    @SerialName("web_view_tag") val tag: String? = null
)
