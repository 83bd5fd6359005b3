/*
 * Holds an eligible offer's maximum amount and processing duration, read from the keys max_amount
 * and processing_duration.
 */
package `in`.porter.driverapp.shared.root.loan.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoanOfferDetailAm(
  @SerialName("max_amount")
  val maxAmount: Int,
  @SerialName("processing_duration")
  val processingDuration: String
)
