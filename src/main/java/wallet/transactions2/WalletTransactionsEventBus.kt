/*
 * Bridges view callbacks to observable streams. Each Input method emits into its own
 * MutableSharedFlow, and the matching Output method exposes that flow read-only through
 * asSharedFlow. Emitting uses tryEmit, which does not suspend. Whether an event is kept or dropped
 * when nobody collects, or when the buffer is full, depends on how newMutableSharedFlow sets up
 * the flow.
 */
package wallet.transactions2

import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WalletTransactionsEventBus : WalletTransactionsInput, WalletTransactionsOutput {
    private val transactionClicksFlow : MutableSharedFlow<String> = newMutableSharedFlow()
    private val knowMoreClicksFlow : MutableSharedFlow<String> = newMutableSharedFlow()
    /**
     * Unit carries no data, so each emission only signals that the pagination point was reached.
     */
    private val paginationRequestsFlow : MutableSharedFlow<Unit> = newMutableSharedFlow()
    override fun knowMoreClicks(): Flow<String> = knowMoreClicksFlow.asSharedFlow()
    override fun onKnowMoreClick(id: String) {
        knowMoreClicksFlow.tryEmit(id)
    }


    override fun onPaginationReached() {
        paginationRequestsFlow.tryEmit(Unit)
    }

    override fun onTransactionClick(id: String) {
        transactionClicksFlow.tryEmit(id)
    }

    override fun paginationRequests(): Flow<Unit> = paginationRequestsFlow.asSharedFlow()

    override fun transactionClicks(): Flow<String> = transactionClicksFlow.asSharedFlow()

}
