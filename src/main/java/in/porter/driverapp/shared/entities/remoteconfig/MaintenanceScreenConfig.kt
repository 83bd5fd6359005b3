/*
 * Remote-config maintenance settings whose JSON keys match the property names, since none carries
 * a SerialName.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.Serializable

/**
 * A payload missing any key still decodes, falling back to not under maintenance and the Domestic
 * region.
 */
@Serializable
data class MaintenanceScreenConfig(
    val isUnderMaintenance: Boolean = false,
    val serverRegion: ServerRegion = ServerRegion.Domestic,
    val screenConfig: ScreenConfigForMaintenance = ScreenConfigForMaintenance(),
)
