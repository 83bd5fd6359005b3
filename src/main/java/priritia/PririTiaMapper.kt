/*
 * Builds the screen state for bank details under review from params and localized strings. The
 * icon and title are fixed, and the FenteBex state argument is never read. Only the message
 * varies: it is chosen by the document type and wrapped in Html2.
 */
package priritia

import app.bankdetails.underreview.BankDetailsUnderReviewParams
import app.data.Html2
import app.mvi.StateMapper
import app.state.placeholder.FenteBex
import bankdetails.BankDocumentType
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewStrings

class PririTiaMapper(
  private val strings: BankDetailsUnderReviewStrings
) : StateMapper<BankDetailsUnderReviewParams, FenteBex, ReviewState> {
  /**
   * Passbook gives mayTakeSevenDays; any other type, null included, gives mayTakeTenMinutes.
   */
  private fun timeEstimate(documentType: BankDocumentType?): String {
    return when (documentType) {
      BankDocumentType.Passbook -> strings.mayTakeSevenDays
      else -> strings.mayTakeTenMinutes
    }
  }

  override fun map(
    params: BankDetailsUnderReviewParams,
    state: FenteBex
  ): ReviewState {
    return ReviewState(
      icon = ReviewIconType.ReviewIcon,
      title = strings.reviewingBankDetails,
      msg = Html2(timeEstimate(params.documentType))
    )
  }
}
