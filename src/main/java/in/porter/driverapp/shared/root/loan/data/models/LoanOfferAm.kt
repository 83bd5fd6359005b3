/*
 * Models a loan offer as ineligible, eligible with offer details, or already requested with an
 * active case id; decoding goes through the custom serializer, which picks a state by status.
 */
package `in`.porter.driverapp.shared.root.loan.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LoanOfferAmSerializer::class)
sealed class LoanOfferAm {
  @Serializable
  object Ineligible : LoanOfferAm()

  @Serializable
  data class Eligible(
    @SerialName("offer_detail")
    val offerDetail: LoanOfferDetailAm
  ) : LoanOfferAm()

  @Serializable
  data class Requested(
    @SerialName("active_request_case_id")
    val activeRequestCaseId: String
  ) : LoanOfferAm()
}
