/*
 * Decodable settings holding event names from key whitelist_events and an enabled flag, both
 * defaulting when the keys are absent.
 */
package `in`.porter.driverapp.shared.analytics.mixpanel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MixPanelRemoteConfig(
  @SerialName("whitelist_events")
  val whiteListEvents: Set<String> = setOf(),
  val enabled: Boolean = true
)
