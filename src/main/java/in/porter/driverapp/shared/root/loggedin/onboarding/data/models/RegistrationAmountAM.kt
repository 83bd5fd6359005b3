/*
 * Turns a JSON object's "price" field into a Double called amount.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RegistrationAmountAM(
    @SerialName("price") val amount: Double
)
