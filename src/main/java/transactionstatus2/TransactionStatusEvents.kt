/*
 * Renderer of recharge status state that also exposes three Unit event streams: done, try again
 * and dismiss requests.
 */
package transactionstatus2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface TransactionStatusEvents : Renderer<TransactionStatusState> {

    fun doneRequests(): Flow<Unit>

    fun tryAgainRequests(): Flow<Unit>

    fun dismissRequests(): Flow<Unit>
}
