/*
 * Four serializable location priority levels, ranging from highest accuracy to no power.
 */
package `in`.porter.driverapp.shared.locations.commons.entities

import kotlinx.serialization.Serializable

@Serializable
enum class LocationPriority {
  HIGH_ACCURACY,
  BALANCED_POWER_ACCURACY,
  LOW_POWER,
  NO_POWER
}
