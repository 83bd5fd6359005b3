/*
 * Declares a suspending fetch of loan eligibility by loan type and a stream of eligibility states.
 */
package loan

import app.loan.eligibility.LoanEligibilityState
import app.loan.eligibility.LoanType
import kotlinx.coroutines.flow.Flow

interface LoanRepository {
    suspend fun fetchLoan(loanType: LoanType): LoanEligibilityState
    val loanStream: Flow<LoanEligibilityState>
}
