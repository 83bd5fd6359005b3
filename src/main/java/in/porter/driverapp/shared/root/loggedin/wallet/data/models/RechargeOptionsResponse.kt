/*
 * Decodes the allowed recharge amount range and a wallet state. None of these has a default, so
 * decoding fails if any field is missing.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RechargeOptionsResponse(
  @SerialName("min_rechargeable_amount")
  val minRechargeAmount: Double,
  @SerialName("max_rechargeable_amount")
  val maxRechargeAmount: Double,
  val state: WalletStateTypeEntity
)
