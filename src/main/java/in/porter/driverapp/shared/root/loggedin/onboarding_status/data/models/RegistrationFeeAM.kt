/*
 * Pairs inventory, merchant and waitlist IDs with a price, read from snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present when decoding.
 */
@Serializable
class RegistrationFeeAM(
  @SerialName("inventory_id") val inventoryId: String,
  @SerialName("merchant_id") val merchantId: String,
  @SerialName("waitlist_id") val waitlistId: String,
  @SerialName("price") val amount: Double,
)
