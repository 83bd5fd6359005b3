/*
 * Restriction status response, whose state goes through StateSerializer and whose description and
 * delay penalty may be null.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyriLiaApiModel(
        @Serializable(with = StateSerializer::class) val state: State,
        @SerialName("state_description") val stateDescription: StateDescription?,
        @SerialName("delay_punishment") val jalvoLio: JalvoLioApiModel?
)
