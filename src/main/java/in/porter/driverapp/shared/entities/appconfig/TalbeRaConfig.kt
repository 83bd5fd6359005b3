/*
 * Holds one serializable flag read from show_vehicle_branding_menu, false when the key is absent.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalbeRaConfig(
    @SerialName("show_vehicle_branding_menu")
    val showTalbeRaMenu: Boolean = false
)
