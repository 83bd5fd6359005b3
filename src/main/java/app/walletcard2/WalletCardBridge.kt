package app.walletcard2

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import nortavan.WalletCardEvents
import nortavan.WalletCardState

/**
 * Turns the wallet card's Compose events into the click streams that its interactor reads.
 */
class WalletCardBridge :
    ComposeUiEventsRenderer<WalletCardState, WalletUiEvent>(),
    WalletCardEvents {

    override fun walletCardClicks(): Flow<Unit> =
        events.filterIsInstance<WalletUiEvent.CardClicked>().map { }

    override fun withdrawClicks(): Flow<Unit> =
        events.filterIsInstance<WalletUiEvent.WithdrawClicked>().map { }

    override fun rechargeClicks(): Flow<Unit> =
        events.filterIsInstance<WalletUiEvent.RechargeClicked>().map { }
}
