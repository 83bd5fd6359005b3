/*
 * Declares loan card clicks as a Flow that emits Unit signals.
 */
package loan.card.presenter

import kotlinx.coroutines.flow.Flow

interface LoanCardEvents {
    fun loanCardClicks(): Flow<Unit>
}
