/*
 * State store for wallet recharge that starts from an empty WalletRechargeInitialState.
 */
package lorrera

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class LorreRaHolder(stateDispatcher: CoroutineDispatcher): StateStore<WalletRechargeInitialState>(stateDispatcher) {

    override val initState = WalletRechargeInitialState()
}
