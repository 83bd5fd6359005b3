/*
 * Builds the wallet balance RIB from a generated Dagger component. The parent component supplies
 * app-wide services plus invoice analytics and repositories. The view, host view group and shared
 * wallet dependency are bound as instances for each build. The component also acts as the parent
 * of the withdraw-money and TelviRel child builders. It exposes the router and the shared
 * interactor so build can link them before returning the router.
 */
package walletbalance

import android.view.ViewGroup
import app.analytics.earnings.EarningsAnalytics
import app.home.goonline.GoOnlineStatusRepository
import app.wallet.WalletBalanceDependency
import app.withdrawmoney.di.WithdrawMoneyFlowBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor
import rib.RibBuilder
import rib.RibComponent
import rib.RibView
import telvirel.TelviRelBuilder
import wallet.invoices.InvoiceRepository

class WalletBalanceBuilder constructor(
    dependency: WalletBalanceParentComponent
) : RibBuilder<WalletBalanceRouter,
  WalletBalanceBuilder.WalletBalanceParentComponent>(dependency) {

  fun build(viewGroup: ViewGroup, sharedDependency: WalletBalanceDependency): WalletBalanceRouter {
    val buildResult = DaggerWalletBalanceComponent.builder()
      .parentComponent(dependency)
      .view(RibView())
      .viewGroup(viewGroup)
      .sharedDependency(sharedDependency)
      .build()
    // Both bindings are scoped, so the router handed to the interactor here is the same instance
    // returned on the next line.
    buildResult.interactorMP().router = buildResult.router()
    return buildResult.router()
  }

  /**
   * These are the extra services this RIB needs from its parent beyond RibDependency. The module
   * reads invoicesAnalytics when it builds the shared interactor.
   */
  interface WalletBalanceParentComponent : RibDependency {
    fun invoicesAnalytics(): EarningsAnalytics
    fun pendingInvoiceRepo(): InvoiceRepository
    fun goOnlineStatusRepo(): GoOnlineStatusRepository
  }

  @WalletBalanceScope
  @Component(
    dependencies = [WalletBalanceParentComponent::class],
    modules = [WalletBalanceModule::class]
  )
  /**
   * The scoped component also implements the child builders' parent interfaces, so the module can
   * pass it directly into WithdrawMoneyFlowBuilder and TelviRelBuilder.
   */
  interface WalletBalanceComponent :
    RibComponent<WalletBalanceRibInteractor>,
    WithdrawMoneyFlowBuilder.ParentComponent,
    TelviRelBuilder.ParentComponent,
    WalletBalanceBuildResult {

    @Component.Builder
    interface WalletBalanceComponentBuilder {
      fun build(): WalletBalanceComponent

      /**
       * This takes no BindsInstance because the parent is a component dependency, and its
       * provision methods become bindings.
       */
      fun parentComponent(component: WalletBalanceParentComponent): WalletBalanceComponentBuilder

      @BindsInstance
      fun view(view: RibView): WalletBalanceComponentBuilder

      @BindsInstance
      fun viewGroup(viewGroup: ViewGroup): WalletBalanceComponentBuilder

      @BindsInstance
      fun sharedDependency(
        sharedDependency: WalletBalanceDependency
      ): WalletBalanceComponentBuilder
    }
  }

  /**
   * These are the entry points build uses to read the router and the shared interactor from the
   * finished component.
   */
  interface WalletBalanceBuildResult {
    fun router(): WalletBalanceRouter

    fun interactorMP(): WalletBalanceInteractor
  }
}
