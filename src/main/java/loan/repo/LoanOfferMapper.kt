/*
 * Converts the loan offer API model into the app's LoanEligibilityState. toLoanOffer switches on
 * the offer subtype. Eligible offers become Eligible, carrying the caller's loan type. Requested
 * offers keep their active case id, and ineligible ones collapse to Idle.
 */
package loan.repo

import app.loan.eligibility.LoanEligibilityState
import app.loan.eligibility.LoanType
import `in`.porter.driverapp.shared.root.loan.data.models.LoanOfferAm

internal class LoanOfferMapper {
    fun toLoanOffer(
        loanType: LoanType,
        apiModel: LoanOfferAm
    ): LoanEligibilityState {
        // This when has no else branch, so it must cover every LoanOfferAm subtype. Adding a
        // subtype breaks compilation until it is mapped here.
        return when (apiModel) {
            is LoanOfferAm.Eligible -> toEligibleOffer(loanType, apiModel)
            is LoanOfferAm.Requested -> toRequested(apiModel)
            is LoanOfferAm.Ineligible -> LoanEligibilityState.Idle
        }
    }

    fun toRequested(apiModel: LoanOfferAm.Requested): LoanEligibilityState.Requested {
        return LoanEligibilityState.Requested(caseId = apiModel.activeRequestCaseId)
    }

    private fun toEligibleOffer(
        loanType: LoanType,
        apiModel: LoanOfferAm.Eligible
    ): LoanEligibilityState.Eligible {
        // The loan type comes from the caller, not the response, and the processing duration
        // becomes duration.
        val offerDetail = apiModel.offerDetail

        // The offer's maximum amount becomes the exposed maximumAmount.
        return LoanEligibilityState.Eligible(
            loanType = loanType,
            maximumAmount = offerDetail.maxAmount,
            duration = offerDetail.processingDuration
        )
    }
}
