/*
 * Loan repository backed by LoanApi. fetchLoan turns the loan type into its API key, fetches the
 * offer and maps it with LoanOfferMapper. It then offers the result on a shared stream and returns
 * it, so loanStream observers see fetched states.
 */
package loan.repo

import app.common.newMutableSharedFlow
import app.loan.eligibility.LoanEligibilityState
import app.loan.eligibility.LoanType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import loan.LoanRepository

internal class LoanRepoImpl(private val service: LoanApi, private val mapper: LoanOfferMapper) :
    LoanRepository {

    private val mutableLoanStream = newMutableSharedFlow<LoanEligibilityState>()

    /**
     * If the service call or mapping throws, the exception propagates and nothing is emitted.
     */
    override suspend fun fetchLoan(loanType: LoanType): LoanEligibilityState {
        val loanTypeKey = loanType.toLoanTypeKey()
        val loanOffer = service.getLoanOffer(loanTypeKey)
        return mapper.toLoanOffer(loanType, loanOffer).also {
            emitOffer(it)
        }
    }

    /**
     * Exposed read-only so only this class can emit.
     */
    override val loanStream: SharedFlow<LoanEligibilityState>
        get() = mutableLoanStream.asSharedFlow()

    private fun LoanType.toLoanTypeKey(): String {
        // Exhaustive over LoanType. For example, Personal maps to personal_loan, which LoanApiImpl
        // sends as the loan_type parameter.
        return when (this) {
            LoanType.Personal -> "personal_loan"
        }
    }

    /**
     * Uses non-suspending tryEmit, so whether the value is delivered depends on the shared flow's
     * buffer configuration.
     */
    private fun emitOffer(loanOfferOffer: LoanEligibilityState) {
        mutableLoanStream.tryEmit(loanOfferOffer)
    }
}
