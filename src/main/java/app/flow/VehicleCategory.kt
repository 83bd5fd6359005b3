/*
 * Lists vehicle categories, serializable by kotlinx.serialization under their constant names.
 */
package app.flow

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleCategory {
    TWO_WHEELER, LCV, HCV
}
