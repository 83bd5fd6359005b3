/*
 * Serves loans from an in-memory LoanTracker: fetchLoan suspends, reads the tracked loan and
 * pushes it into one broadcast channel, and getLoanStream exposes that channel as a Flow, so
 * collectors only hear about loans fetched while they collect.
 */
package `in`.porter.driverapp.shared.root.loan.loan_card

import `in`.porter.driverapp.shared.root.loan.domain.entities.LoanRequest
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import loanrepo.LoanRepo
import loanmodel.Loan

class ProxyLoanRepo : LoanRepo {
    private val loanTracker = LoanTracker()
    private val loanChannel = BroadcastChannel<Loan>(1)

    override suspend fun fetchLoan(loanRequest: LoanRequest): Loan {
        // Waits three seconds, then publishes the tracked loan to stream subscribers.
        delay(3000L)
        val loan = loanTracker.getLoan()
        // The send comes before the return, so fetchLoan's caller resumes only after the channel
        // accepts the loan.
        loanChannel.send(loan)
        return loan
    }

    override fun getLoanStream(): Flow<Loan> {
        return loanChannel.asFlow()
    }
}
