/*
 * Renders a WalletCardState and exposes card taps as a flow of Unit.
 */
package walletcard3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WalletCardComponent : Renderer<WalletCardState> {
    fun onCardClicks(): Flow<Unit>
}
