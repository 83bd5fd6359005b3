/*
 * Renders WalletCardState and exposes click streams for the card, withdraw and recharge actions.
 */
package nortavan

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WalletCardEvents : Renderer<WalletCardState> {
    fun walletCardClicks(): Flow<Unit>
    fun withdrawClicks(): Flow<Unit>
    fun rechargeClicks(): Flow<Unit>
}
