/*
 * Supplies the flow's Dagger bindings. The shared interactor is built from the parent's coroutine
 * exception handler and the flow dependency. The router holds builders for the three child
 * screens. Both bindings are FlowScope, so one component yields a single instance of each.
 */
package app.withdrawmoney.di

import app.withdraw.WithdrawMoneyFlowDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowBuilder as WithdrawMoneyFlowInteractorBuilder
import app.renbelix.SyvaVelBuilder2
import app.withdrawmoney.WithdrawMoneyBuilder
import app.withdrawsuccess.di.WithdrawSuccessBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor

@Module
abstract class FlowModule {
  @Module
  companion object {

    @FlowScope
    @Provides
    @JvmStatic
    fun provideWithdrawMoneyFlowInteractorMP(
      parentComponent: WithdrawMoneyFlowBuilder.ParentComponent,
      dependency: WithdrawMoneyFlowDependency
    ): WithdrawMoneyFlowInteractor {
      // The dependency is passed twice: once whole and once as its params, in the shared builder's
      // argument order.
      return WithdrawMoneyFlowInteractorBuilder()
        .build(
          parentComponent.interactorCoroutineExceptionHandler(),
          dependency,
          dependency.params
        )
    }

    @FlowScope
    @Provides
    @JvmStatic
    fun router(
      withdrawMoneyFlowView: WithdrawMoneyFlowView,
      component: WithdrawMoneyFlowBuilder.FlowComponent,
      interactor: FlowInteractor
    ): FlowRouter {
      // Each child builder receives the flow component as its parent. This type-checks because
      // FlowComponent extends every child's parent-component interface.
      return FlowRouter(
        withdrawMoneyFlowView,
        interactor,
        component,
        WithdrawMoneyBuilder(component),
        WithdrawSuccessBuilder(component),
        SyvaVelBuilder2(component)
      )
    }
  }
}
