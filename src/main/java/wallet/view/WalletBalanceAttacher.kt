/*
 * Declares an interactor capability returning a workflow step that takes no value and yields a
 * WalletRechargeAttacher.
 */
package wallet.view

import com.uber.rib.workflow.core.Step as ActionableItemSource
import workflow.Interactor
import walletbalance.WalletRechargeAttacher

interface  WalletBalanceAttacher: Interactor {
    fun awaitWalletBalanceAttach(): ActionableItemSource<ActionableItemSource.NoValue, WalletRechargeAttacher>
}
