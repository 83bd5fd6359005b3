/*
 * A workflow contract: a step that gives the wallet balance attacher once the wallet view
 * attaches.
 */
package wallet3

import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import wallet.view.WalletBalanceAttacher

interface WalletViewAttachDependency : ActionableItem {
  fun awaitWalletViewAttach(): Step<Step.NoValue, WalletBalanceAttacher>
}
