/*
 * Builds the transaction info screen: the view is inflated into the parent without being attached,
 * a Dagger component is created from the parent dependency, that view and a caller-supplied
 * TransactionInfoDependency, and the resulting router is wired back into the shared interactor.
 * TransactionInfoModule provides the interactor and router that the component exposes through
 * BuilderOutput.
 */
package app.wallet.transactioninfo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.wallet.transactioninfo2.TransactionInfoDependency
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info.TransactionInfoView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class TransactionInfoBuilder(
  dependency: ParentComponent
) : ViewBuilder<TransactionInfoView, TransactionInfoRouter, TransactionInfoBuilder.ParentComponent>(
    dependency
) {
  interface Component : RibComponent<TransactionInfoRibInteractor>, BuilderOutput {

    @dagger.Component.Builder
    interface ComponentBuilder {
      fun parentComponent(component: ParentComponent): ComponentBuilder

      @BindsInstance
      fun view(view: TransactionInfoView): ComponentBuilder

      /**
       * Bound as an instance so the module can pass it on to the interactor factory.
       */
      @BindsInstance
      fun sharedDependency(dependency: TransactionInfoDependency): ComponentBuilder

      fun build(): Component
    }
  }

  interface BuilderOutput {
    fun transactionInfoRouter() : TransactionInfoRouter
    fun interactor() : TransactionInfoInteractor
  }

  /**
   * Parent dependencies.
   */
  interface ParentComponent : RibDependency {

  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TransactionInfoView {
    return inflater.inflate(2131559045, parentViewGroup, false) as TransactionInfoView
  }

  fun build(parentViewGroup: ViewGroup, sharedDependency: TransactionInfoDependency): TransactionInfoRouter{
    val view = createView(parentViewGroup)

    val component = DaggerTransactionInfoComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .sharedDependency(sharedDependency)
        .build()

    // The router is read once and the same reference is both stored on the interactor and
    // returned, so the two cannot differ even if the router provider is unscoped.
    val router = component.transactionInfoRouter()
    component.interactor().router = router

    return router
  }
}
