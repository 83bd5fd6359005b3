/*
 * Models the top-level JSON payload: a show_card flag and a config list of EngagementItemConfig
 * entries.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties have defaults, so missing keys decode as false and an empty list.
 */
@Serializable
data class EngagementResponse(
    @SerialName("show_card") val showCard: Boolean = false,
    @SerialName("config") val configList: List<EngagementItemConfig> = emptyList()
)
