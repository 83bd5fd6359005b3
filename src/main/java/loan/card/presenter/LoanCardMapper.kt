/*
 * Maps the loan card's eligibility state to the LoanState the card renders. Idle gives the empty
 * card. Eligible gives a loan icon with availability text. Requested gives a success icon whose
 * text is built around the request's case id. The params argument is not read.
 */
package loan.card.presenter

import app.data.Html2
import app.loan.LoanState
import app.loan.eligibility.LoanEligibilityState
import app.loancard2.LoanCardParams
import app.mvi.StringScreen
import loancard.LoanCardState
import `in`.porter.driverapp.shared.root.loan.loan_card.LoanCardStrings
import ui.assets.IconAsset

class LoanCardMapper(private val strings: LoanCardStrings) :
    StringScreen<LoanCardParams, LoanCardState, LoanState>() {

    private fun loanAvailableState(): LoanState.LoanApplicableVM {
        return LoanState.LoanApplicableVM(
            IconAsset.Loan,
            information = Html2(strings.availLoanInfo)
        )
    }

    private fun requestSuccessState(loanOffer: LoanEligibilityState.Requested): LoanState.LoanRequestedVM {
        return LoanState.LoanRequestedVM(
            IconAsset.LoanRequestSuccess,
            information = Html2(strings.getString(strings.ticketCreatedInfo, loanOffer.caseId))
        )
    }

    override fun map(params: LoanCardParams, state: LoanCardState): LoanState {
        // This when is a returned expression with no else branch, so the compiler makes it cover
        // every eligibility state.
        return when (state.loanOffer) {
            LoanEligibilityState.Idle ->
                LoanState.LoanCardEmptyState

            is LoanEligibilityState.Eligible -> loanAvailableState()

            is LoanEligibilityState.Requested ->
                requestSuccessState(state.loanOffer as LoanEligibilityState.Requested)
        }
    }
}
