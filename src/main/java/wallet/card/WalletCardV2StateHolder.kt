/*
 * Keeps a nullable wallet-card state, which stays null until the first updateState call replaces
 * it.
 */
package wallet.card

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class WalletCardV2StateHolder(stateDispatcher: CoroutineDispatcher) :
    StateStore<WalletCardV2State?>(stateDispatcher) {
    override val initState: WalletCardV2State? = null

    suspend fun updateState(state: WalletCardV2State) =
        updateState(reducer = fun(current: WalletCardV2State?): WalletCardV2State {
            return state
        })
}
