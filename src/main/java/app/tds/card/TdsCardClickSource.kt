package app.tds.card

import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Bridges the TDS card's tap callback into a flow, as WalletTransactionsEventBus does for the
 * transaction list.
 */
class TdsCardClickSource : CardClickStream {
    private val cardClicksFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()

    /**
     * tryEmit never suspends; a rejected emit is lost.
     */
    fun onCardClick() {
        cardClicksFlow.tryEmit(Unit)
    }

    override fun cardClicks(): Flow<Unit> = cardClicksFlow.asSharedFlow()
}
