package wallet.view

import app.ribs.core.ActionableItemSource
import app.ribs.core.Interactor
import walletbalance.WalletRechargeAttacher

interface  WalletBalanceAttacher: Interactor {
    fun awaitWalletBalanceAttach(): ActionableItemSource<ActionableItemSource.NoValue, WalletRechargeAttacher>
}
