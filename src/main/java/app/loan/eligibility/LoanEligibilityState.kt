/*
 * Loan eligibility as one of Idle, Eligible with offer terms, or Requested with a case id.
 */
package app.loan.eligibility

sealed class LoanEligibilityState {
    object Idle : LoanEligibilityState()
    data class Eligible(
        val loanType: LoanType,
        val maximumAmount: Int,
        val duration: String
    ) : LoanEligibilityState()

    data class Requested(
        val caseId: String
    ) : LoanEligibilityState()
}
