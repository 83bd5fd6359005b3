/*
 * Serializable enum telling international and domestic server regions apart.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
enum class ServerRegion {
    International,
    Domestic
}
