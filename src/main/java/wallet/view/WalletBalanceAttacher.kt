package wallet.view

import app.ribs.core.ActionableItemSource
import com.uber.rib.core.Interactor
import walletbalance.WalletRechargeAttacher

interface  WalletBalanceAttacher: Interactor {
    fun awaitWalletBalanceAttach(): ActionableItemSource<ActionableItemSource.NoValue, WalletRechargeAttacher>
}
