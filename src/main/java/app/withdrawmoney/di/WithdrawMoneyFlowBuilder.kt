/*
 * Creates the withdraw-money flow. It inflates the container view, then builds a Dagger
 * FlowComponent from the parent component, the view and the shared flow dependency. It links the
 * shared interactor to the router before returning the router. FlowComponent also serves as the
 * parent component for the three child builders, so child screens draw their dependencies from it.
 */
package app.withdrawmoney.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.earnings.EarningsAnalytics
import app.withdraw.WithdrawMoneyFlowDependency
import app.renbelix.SyvaVelBuilder2
import app.withdrawmoney.WithdrawMoneyBuilder
import app.withdrawsuccess.di.WithdrawSuccessBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor
import wallet.invoices.InvoiceRepository

class WithdrawMoneyFlowBuilder(dependency: ParentComponent) : ViewBuilder<WithdrawMoneyFlowView, FlowRouter, WithdrawMoneyFlowBuilder.ParentComponent>(dependency) {

  /**
   * These are the bindings the parent must expose beyond RibDependency: earnings analytics and the
   * pending invoice repository.
   */
  interface ParentComponent : RibDependency {
    fun invoicesAnalytics(): EarningsAnalytics
    fun pendingInvoiceRepo(): InvoiceRepository
  }

  fun build(viewGroup: ViewGroup, sharedDependency: WithdrawMoneyFlowDependency): FlowRouter {
    val flowView = createView(viewGroup)
    val component = DaggerWithdrawMoneyFlowComponent
      .builder()
      .parentComponent(dependency)
      .view(flowView)
      .sharedDependency(sharedDependency)
      .build()
    // Sets the shared interactor's router property. Both calls to router() return the same
    // FlowScope instance, so the router returned below is the one assigned here.
    component.interactorMP().router = component.router()
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): WithdrawMoneyFlowView {
    // The view is inflated without attaching to the parent. The cast fails if the layout's root is
    // not a WithdrawMoneyFlowView.
    return inflater.inflate(R.layout.rib_container, parentViewGroup, false) as WithdrawMoneyFlowView
  }

  interface FlowResult {
    fun interactorMP(): WithdrawMoneyFlowInteractor
    fun router(): FlowRouter
  }

  @FlowScope
  @Component(
    modules = [FlowModule::class],
    dependencies = [ParentComponent::class]
  )
  interface FlowComponent : RibComponent<FlowInteractor>, FlowResult, WithdrawMoneyBuilder.WithdrawMoneyParentComponent,
    WithdrawSuccessBuilder.ParentComponent, SyvaVelBuilder2.SyvaVelParentComponent {

    @Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: WithdrawMoneyFlowView): Builder

      @BindsInstance
      fun sharedDependency(sharedDependency: WithdrawMoneyFlowDependency): Builder

      fun parentComponent(component: ParentComponent): Builder
      fun build(): FlowComponent
    }
  }
}
