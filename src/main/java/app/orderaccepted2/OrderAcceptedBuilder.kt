/*
 * Assembles the order-accepted screen. It inflates a Compose container view and creates a fresh
 * Compose bridge. It then builds a Dagger component from the parent dependencies, that view, the
 * bridge and the shared dependency. The shared interactor's view-model stream and the bridge's
 * event handler are then wired into the view's Compose content. The router is handed to the
 * interactor last.
 */
package app.orderaccepted2

import app.dependencies.AppDependencies
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import orderaccepted.OrderAcceptedComposeBridge
import orderaccepted.OrderAcceptedScreen
import allera.setTestResourceId
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.OrderAcceptedInteractor
import order.accepted.OrderAcceptedDependency

class OrderAcceptedBuilder(
  dependency: OrderAcceptedBuilder.OrderAcceptedParentComponent
) : ViewBuilder<ComposeFrameLayoutContainer, OrderAcceptedRouter, OrderAcceptedBuilder.OrderAcceptedParentComponent>(dependency) {

  /**
   * The parent only has to expose AppDependencies; the module reaches the main application through
   * it.
   */
  interface OrderAcceptedParentComponent : AppDependencies

  @Component(modules = [OrderAcceptedModule::class])
  interface OrderAcceptedComponent : RibComponent<OrderAcceptedPresenter>, OrderAcceptedDependencies {
    @Component.Builder
    interface Builder {
      fun build(): OrderAcceptedComponent

      fun parentComponent(
        @BindsInstance component: OrderAcceptedParentComponent
      ): Builder

      fun view(@BindsInstance view: ComposeFrameLayoutContainer): Builder

      fun composeUpstreamBridge(@BindsInstance composeBridge: OrderAcceptedComposeBridge): Builder

      fun sharedDependency(@BindsInstance sharedDependency: OrderAcceptedDependency): Builder
    }
  }

  /**
   * Exposes the two objects that build reads back out of the finished component.
   */
  interface OrderAcceptedDependencies {
    fun interactorMP(): OrderAcceptedInteractor

    fun router(): OrderAcceptedRouter
  }

  companion object {
    const val viewTypeId: Int = 8
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
    // Inflates without attaching to the parent; the cast fails at runtime if the layout's root is
    // not a ComposeFrameLayoutContainer.
    return inflater.inflate(2131558946, parentViewGroup, false) as ComposeFrameLayoutContainer
  }

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: OrderAcceptedDependency
  ): OrderAcceptedRouter {
    val view = createView(parentViewGroup)
    val bridge = OrderAcceptedComposeBridge()
    // All four bound instances must be set before build(), or the generated builder throws.
    val component = DaggerOrderAcceptedComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .composeUpstreamBridge(bridge)
      .sharedDependency(sharedDependency)
      .build()
    val interactor = component.interactorMP()
    val router = component.router()

    // For each view model emitted on vmStream, the lambda renders the screen with the bridge's
    // event handler. It also tags the modifier with a test resource id so UI tests can find the
    // screen.
    view.initialize(
      interactor.vmStream,
      bridge.uiEventsHandler,
      { vm, uiEventsHandler, modifier ->
        OrderAcceptedScreen(modifier = modifier.setTestResourceId("screen_order_accepted"), orderAcceptedVM = vm, uiEventsHandler = uiEventsHandler)
      }
    )
    // The router reaches the interactor only after the view is wired, so nothing routes before the
    // screen exists.
    interactor.router = router
    return router
  }
}
