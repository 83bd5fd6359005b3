/*
 * Maps a JSON registration fee object with snake_case keys onto Kotlin properties; the JSON
 * "price" key becomes amount.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RegistrationFeeAM(
    @SerialName("inventory_id") val inventoryId: String,
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("waitlist_id") val waitlistId: String,
    @SerialName("price") val amount: Double,
)
