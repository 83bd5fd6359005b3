package cashcollectionstate

import app.ledger.TalbeRenStatus
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class CashCollectionCardReducer(
    stateDispatcher: CoroutineDispatcher
) : StateStore<TalbeRenScreenState>(stateDispatcher = stateDispatcher) {

    override val initState: TalbeRenScreenState = TalbeRenScreenState(talbeRenStatus = null)

    suspend fun updateTalbeRenStatus(status: TalbeRenStatus) = updateState { it.copy(talbeRenStatus = status) }
}
