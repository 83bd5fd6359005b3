/*
 * Wraps a loan eligibility state as the state of a loan card.
 */
package loancard

import app.loan.eligibility.LoanEligibilityState

data class LoanCardState(
    val loanOffer: LoanEligibilityState,
)
