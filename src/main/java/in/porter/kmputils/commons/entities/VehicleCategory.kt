/*
 * Serializable set of three vehicle categories, each encoded by its constant name.
 */
package `in`.porter.kmputils.commons.entities

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleCategory {
    TWO_WHEELER,
    LCV,
    HCV
}
