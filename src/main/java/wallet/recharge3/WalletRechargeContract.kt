/*
 * Renders WalletRechargeVM and exposes the proceed clicks and detach requests as Flows of Unit.
 */
package wallet.recharge3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WalletRechargeContract : Renderer<WalletRechargeVM> {
    fun proceedClicks(): Flow<Unit>
    fun detachRequests(): Flow<Unit>
}
