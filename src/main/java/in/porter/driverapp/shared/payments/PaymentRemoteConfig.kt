/*
 * Decodes the key payment_config_version into an Int, using 0 when the key is absent.
 */
package `in`.porter.driverapp.shared.payments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRemoteConfig(
    @SerialName("payment_config_version")
    val paymentConfigVersion: Int = 0
) {
  companion object
}
