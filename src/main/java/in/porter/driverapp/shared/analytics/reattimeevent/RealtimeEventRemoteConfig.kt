/*
 * Remote config decoded from JSON key whitelist_events; a missing key yields an empty set.
 */
package `in`.porter.driverapp.shared.analytics.reattimeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealtimeEventRemoteConfig(
    @SerialName("whitelist_events")
    val whiteListEvents : Set<String> = emptySet()
)
