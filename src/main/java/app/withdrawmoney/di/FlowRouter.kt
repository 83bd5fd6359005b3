/*
 * Routes the withdraw-money flow to one of three child screens, each built on demand from a
 * dependency the caller supplies. Each attach method implements WithdrawMoneyFlowAttacher by
 * handing a build lambda to the inherited attachRouter, which provides the container view group.
 * The base class receives the view, interactor, component and Dispatchers.Main. The private build
 * helpers only forward to the injected builders.
 */
package app.withdrawmoney.di

import app.wallet.withdrawsuccess.WithdrawSuccessDependency
import app.withdraw.WithdrawMoneyFlowAttacher
import app.renbelix.SyvaVelBuilder2
import app.renbelix.SyvaVelRouter
import app.withdrawmoney.WithdrawMoneyBuilder
import app.withdrawmoney.WithdrawMoneyRouter
import app.withdrawsuccess.di.WithdrawSuccessBuilder
import app.withdrawsuccess.di.WithdrawSuccessRouter
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import wallet.withdraw.WithdrawMoneyDependency
import syvavel.SyvaVelDependency

class FlowRouter(
  withdrawMoneyFlowView: WithdrawMoneyFlowView,
  interactor: FlowInteractor,
  component: WithdrawMoneyFlowBuilder.FlowComponent,
  private val withdrawMoneyBuilder: WithdrawMoneyBuilder,
  private val withdrawSuccessBuilder: WithdrawSuccessBuilder,
  private val syvaVelBuilder: SyvaVelBuilder2,
) : SingleRibRouter<ViewGroup, FlowInteractor, WithdrawMoneyFlowBuilder.FlowComponent>
  (withdrawMoneyFlowView, interactor, component, Dispatchers.Main), WithdrawMoneyFlowAttacher {

  /**
   * All three helpers follow the same pattern: the builder's build takes the view group first,
   * then the dependency.
   */
  private fun buildSyvaVel(dependency: SyvaVelDependency, viewGroup: ViewGroup): SyvaVelRouter {
    return syvaVelBuilder.build(viewGroup, dependency)
  }

  private fun buildWithdrawPopup(dependency: WithdrawMoneyDependency, viewGroup: ViewGroup): WithdrawMoneyRouter {
    return withdrawMoneyBuilder.build(viewGroup, dependency)
  }

  private fun buildWithdrawSuccess(dependency: WithdrawSuccessDependency, viewGroup: ViewGroup): WithdrawSuccessRouter {
    return withdrawSuccessBuilder.build(viewGroup, dependency)
  }

  /**
   * The builder runs inside attachRouter's lambda, so no child router exists until the base class
   * supplies the view group.
   */
  override suspend fun attachSyvaVel(dependency: SyvaVelDependency) {
    attachRouter { viewGroup ->
      buildSyvaVel(dependency, viewGroup)
    }
  }

  override suspend fun attachWithdrawPopup(dependency: WithdrawMoneyDependency) {
    attachRouter { viewGroup ->
      buildWithdrawPopup(dependency, viewGroup)
    }
  }

  override suspend fun attachWithdrawSuccess(dependency: WithdrawSuccessDependency) {
    attachRouter { viewGroup ->
      buildWithdrawSuccess(dependency, viewGroup)
    }
  }
}
