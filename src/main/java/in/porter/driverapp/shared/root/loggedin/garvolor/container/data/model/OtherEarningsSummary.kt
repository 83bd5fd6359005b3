/*
 * Carries the fuel credit amount, decoded from the JSON key fuel_credit into the Float field
 * fuelCredits.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OtherEarningsSummary(
    @SerialName(value = "fuel_credit") val fuelCredits: Float
)
