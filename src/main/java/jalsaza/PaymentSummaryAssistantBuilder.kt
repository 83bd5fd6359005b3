/*
 * Assembles the payment summary assistant. build wraps the given view binding in a
 * PaymentSummaryAssistantView and passes it, with the routing params and parent dependency, to the
 * Dagger component, then returns that component's router. The nested Component combines
 * AssistantModule's bindings with the parent dependency.
 */
package jalsaza

import app.binding.PaymentSummaryViewBinding
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import paymentsummary.PaymentSummaryRouting
import rib.RibBuilder
import ribbase.InteractorComponent

class PaymentSummaryAssistantBuilder(dependency: PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent) :
  RibBuilder<PaymentSummaryAssistantRouter, PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent>(
    dependency) {

  interface PaymentSummaryParentComponent : RibDependency

  interface RouterProvider {
    fun router(): PaymentSummaryAssistantRouter
  }

  fun build(paymentSummaryBinding: PaymentSummaryViewBinding, params: PaymentSummaryRouting): PaymentSummaryAssistantRouter {

    // Each build call creates a new component, and with it a new view, interactor and router; the
    // view reuses the parent's assistantHelper.
    val builderComponent = PaymentSummaryComponent.builder()
      .parentComponent(dependency)
      .view(PaymentSummaryAssistantView(paymentSummaryBinding, dependency.assistantHelper))
      .params(params)
      .build()

    return builderComponent.router()
  }

  @dagger.Component(dependencies = [PaymentSummaryParentComponent::class],
             modules = [AssistantModule::class])
  /**
   * RouterProvider exposes router(), which build calls to return its result.
   */
  interface Component : InteractorComponent<PaymentSummaryPresenter>, RouterProvider {
    @dagger.Component.Builder
    interface ComponentBuilder {
      fun parentComponent(parentComponent: PaymentSummaryParentComponent): ComponentBuilder

      @BindsInstance
      fun view(view: PaymentSummaryAssistantView): ComponentBuilder

      @BindsInstance
      fun params(params: PaymentSummaryRouting): ComponentBuilder

      fun build(): Component
    }
  }
}
