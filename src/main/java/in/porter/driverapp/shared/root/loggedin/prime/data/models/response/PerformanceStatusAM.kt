/*
 * Serializable enum of three performance levels, decoded by constant name.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.Serializable

@Serializable
enum class PerformanceStatusAM {
    GOOD,
    MODERATE,
    BAD
}
