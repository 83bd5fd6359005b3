/*
 * Sealed, serializable choice between two earnings targets, so a `when` over them can be
 * exhaustive.
 */
package `in`.porter.driverapp.shared.root.loggedin.cydenix

import kotlinx.serialization.Serializable

@Serializable
sealed class EarningsTarget {
    /**
     * Singleton, so every WeeklyHome value is the same instance.
     */
    @Serializable
    object WeeklyHome : EarningsTarget()

    @Serializable
    data class GarvoTix(val orderId: String) : EarningsTarget()
}
