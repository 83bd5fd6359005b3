/*
 * Assembles the storefront checkout screen. build inflates the view, then creates the Dagger
 * component from the parent dependency, that view and the shared checkout dependency. It then
 * hands the router to the shared-layer interactor before returning it. The component also serves
 * as the payment platform container's dependency, which lets the router attach that child.
 */
package app.storefront.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.base.RibInteractorScope
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor
import app.payment.container2.PaymentPlatformContainerBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import storefront.checkout2.StorefrontCheckoutDependency

class StorefrontCheckoutBuilder(
  dependency : ParentComponent
) : ViewBuilder<StorefrontCheckoutView, StorefrontCheckoutRouter, StorefrontCheckoutBuilder.ParentComponent>(dependency) {

  fun build(parentViewGroup: ViewGroup,sharedDependency:StorefrontCheckoutDependency) :StorefrontCheckoutRouter {
    val view = createView(parentViewGroup)

    val component  = StorefrontCheckoutComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()

    // Links the shared interactor to the router before the router is returned. Because router is
    // provided at @RibInteractorScope, both router() calls yield the same instance.
    component.interactorMP().router=component.router()

    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): StorefrontCheckoutView {
    // The view is inflated with attachToRoot false, so the caller adds it to the parent. The cast
    // throws if the layout root is not a StorefrontCheckoutView.
    return inflater.inflate(R.layout.comp_storefront_container, parentViewGroup, false) as StorefrontCheckoutView
  }

  interface ParentComponent : RibDependency {

  }
  /**
   * Exposes the interactor and router separately, so build can connect them after the component
   * exists.
   */
  interface CheckoutComponent{
    fun interactorMP():StorefrontCheckoutInteractor
    fun router():StorefrontCheckoutRouter
  }
  @Component(
    modules = [StorefrontCheckoutModule::class],
    dependencies = [ParentComponent::class],
  )
  @RibInteractorScope
  interface CheckoutBuilderComponent:RibComponent<StorefrontCheckoutRibInteractor>, CheckoutComponent, PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency {
    @Component.Builder
    interface Builder {
      // Component
      fun parentComponent(component: ParentComponent) : Builder
      // RIB Dependency
      @BindsInstance
      fun view(view: StorefrontCheckoutView): Builder
      // Shared Dependency
      @BindsInstance
      fun sharedDependency(sharedDependency: StorefrontCheckoutDependency): Builder

      fun build(): CheckoutBuilderComponent
    }


  }
}
