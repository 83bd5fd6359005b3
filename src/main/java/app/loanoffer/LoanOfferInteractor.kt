/*
 * Holds loan card state through StateStore, with an initial state built from the params' loan
 * offer; updateLoanOffer copies the current state with a new eligibility state.
 */
package app.loanoffer

import app.loan.eligibility.LoanEligibilityState
import app.loancard2.LoanCardParams
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import loancard.LoanCardState

class LoanOfferInteractor(
    params: LoanCardParams,
    stateDispatcher: CoroutineDispatcher
) : StateStore<LoanCardState>(
    stateDispatcher,
) {

    private val loanOfferState = LoanCardState(
        loanOffer = params.loanOffer
    )

    suspend fun updateLoanOffer(loanOffer: LoanEligibilityState): LoanCardState =
        updateState {
            it.copy(
                loanOffer = loanOffer
            )
        }

    /**
     * Returns the same instance built at construction, so params are read only once.
     */
    override val initState: LoanCardState
        get() = loanOfferState

}
