/*
 * Assembles the payment info RIB. build inflates a PaymentInfoView, then creates a Dagger
 * component from the parent component, that view and the params, and returns the router the
 * component provides. PaymentInfoComponent installs PaymentInfoModule2, which constructs the
 * interactor and the router. The parent component must expose a PaymentInfoListener for the module
 * to use. Each build call creates a new view and a new component graph.
 */
package app.payment.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info.PaymentInfoView
import dagger.BindsInstance
import dagger.Component
import payment.info.PaymentInfoListener
import payment.info.PaymentInfoParams
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class PaymentInfoBuilder(
    dependency: PaymentInfoParentComponent
) : ViewBuilder<PaymentInfoView, PaymentInfoRouter, PaymentInfoBuilder.PaymentInfoParentComponent>(
    dependency
) {

  /**
   * Builds a [PaymentInfoRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @return a [PaymentInfoRouter].
   */
  fun build(
      parentViewGroup: ViewGroup,
      params: PaymentInfoParams
  ): PaymentInfoRouter {
    // The ViewBuilder base gets a LayoutInflater and delegates to inflateView below.
    val view = createView(parentViewGroup)
    // All three builder calls are needed; Dagger's generated build throws if the parent component
    // or a bound instance is missing.
    val component = DaggerPaymentInfoComponent.builder()
        .parentComponent(dependency)
        .view(view)
        .params(params)
        .build()
    return component.paymentInfoRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentInfoView {
    // attachToRoot is false, so the parent supplies only layout parameters and the view is not
    // added to it here. The cast fails if the layout's root is not a PaymentInfoView.
    return inflater.inflate(R.layout.payment_info_view, parentViewGroup, false) as PaymentInfoView
  }

  @Component(
      modules = [PaymentInfoModule2::class],
      dependencies = [PaymentInfoParentComponent::class]
  )
  /**
   * One component serves both as the RibComponent for the interactor wrapper and as the source of
   * the router.
   */
  interface PaymentInfoComponent : RibComponent<PaymentInfoInteractorWrapper>,
      PaymentInfoRouterProvider {
    @Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: PaymentInfoView): Builder

      /**
       * The parent is a component dependency rather than a bound instance, so its provision
       * methods, such as the listener below, become bindings in this graph.
       */
      fun parentComponent(component: PaymentInfoParentComponent): Builder

      @BindsInstance
      fun params(params: PaymentInfoParams):Builder

      fun build(): PaymentInfoComponent
    }
  }

  interface PaymentInfoRouterProvider {
    fun paymentInfoRouter(): PaymentInfoRouter
  }

  /**
   * Contract the enclosing RIB's component must satisfy to host this one.
   */
  interface PaymentInfoParentComponent : RibDependency {
    fun requestPaymentInfoListener(): PaymentInfoListener
  }
}
