/*
 * Lists the three order-restriction states, encoded through StateSerializer rather than the
 * default sealed-class format.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import kotlinx.serialization.Serializable

@Serializable(with = StateSerializer::class)
sealed class State {
    @Serializable
    object UnPunished : State()

    @Serializable
    object Punished : State()

    @Serializable
    object AtRisk : State()
}
