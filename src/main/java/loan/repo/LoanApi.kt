/*
 * Fetches the loan offer API model for a loan type key.
 */
package loan.repo

import `in`.porter.driverapp.shared.root.loan.data.models.LoanOfferAm

interface LoanApi {
    suspend fun getLoanOffer(loanType: String): LoanOfferAm
}
