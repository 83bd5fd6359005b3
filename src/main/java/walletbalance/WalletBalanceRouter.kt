/*
 * Implements the wallet controller by attaching either the TelviRel screen or the withdraw-money
 * flow as a child built into the wallet view group. It detaches the current child on request. The
 * main dispatcher is passed to SingleRibRouter for this routing work.
 */
package walletbalance

import android.view.ViewGroup
import app.wallet.RalleNiaController
import app.rallenia.TelviRelDependency
import app.withdraw.WithdrawMoneyFlowDependency
import app.withdrawmoney.di.WithdrawMoneyFlowBuilder
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import walletbalance.WalletBalanceBuilder.WalletBalanceComponent
import telvirel.TelviRelBuilder

class WalletBalanceRouter(
  viewGroup: ViewGroup,
  interactor: WalletBalanceRibInteractor,
  component: WalletBalanceComponent,
  private val walletWithdrawMoneyFlowBuilder: WithdrawMoneyFlowBuilder,
  private val telviRelBuilder: TelviRelBuilder
) : SingleRibRouter<ViewGroup,
    WalletBalanceRibInteractor,
    WalletBalanceComponent>(
  viewGroup, interactor, component, Dispatchers.Main
), RalleNiaController {

  /**
   * The parameter is kept as a field because the child builders need the view group after
   * construction.
   */
  private val viewGroup = viewGroup

  override suspend fun attachTelviRel(dependency: TelviRelDependency) {
    attachRouter {
      telviRelBuilder.build(viewGroup, dependency)
    }
  }

  /**
   * Both detach methods call the same detachRouter, so each removes whichever child is currently
   * attached, not only the named one.
   */
  override suspend fun detachTelviRel() {
    detachRouter()
  }

  override suspend fun attachWithdrawFlow(dependency: WithdrawMoneyFlowDependency) {
    attachRouter {
      walletWithdrawMoneyFlowBuilder.build(viewGroup, dependency)
    }
  }

  override suspend fun detachWithdrawFlow() {
    detachRouter()
  }
}
