/*
 * Throwable sealed set of loan-request failure reasons; a when over it can cover all three cases.
 */
package `in`.porter.driverapp.shared.root.loan.domain.entities

sealed class LoanRequestFailureReason: Exception() {
    object ActiveTicket: LoanRequestFailureReason()
    object Ineligible: LoanRequestFailureReason()
    data class Unknown(val reason: String): LoanRequestFailureReason()
}
