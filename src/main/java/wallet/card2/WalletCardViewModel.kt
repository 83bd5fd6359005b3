/*
 * Keeps the latest wallet card info as state. It starts with no info and swaps in each new value
 * through the state store on the given dispatcher.
 */
package wallet.card2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import wallet4.WalletCardInfo

/**
 * Used to show latest wallet card status
 */
class WalletCardViewModel(stateDispatcher: CoroutineDispatcher)
    : StateStore<WalletCardState>(stateDispatcher) {

    override val initState: WalletCardState =
        WalletCardState(null)

    suspend fun updateWalletCardInfo(info: WalletCardInfo) {
        updateState { state -> state.withInfo(info) }
    }

    /**
     * Replaces the whole info object without merging it with the earlier value.
     */
    private fun WalletCardState.withInfo(info: WalletCardInfo): WalletCardState =
        copy(info = info)
}
