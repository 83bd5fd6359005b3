/*
 * Creates the order history screen. It inflates a Compose container, then builds a Dagger
 * component from the parent dependency, the container, the caller's shared dependency and a new
 * event bridge. It gives the shared interactor its router before the container starts rendering
 * the interactor's vmStream. Only the router is returned.
 */
package jalnolia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.zalsarel.ZalsaRelDependency
import app.orderdetails.OrderHistoryEventsBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class ZalsaRelBuilder(dependency: ZalsaRelParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, OrderHistoryRouter, ZalsaRelBuilder.ZalsaRelParentComponent>(
        dependency
    ) {

    interface ZalsaRelParentComponent : RibDependency

    /**
     * Also extends ZalsaRelResult, so build() can read the shared interactor and router
     * from the built component.
     */
    interface ZalsaRelComponent2 : RibComponent<OrderHistoryInteractor>, ZalsaRelResult {

        /**
         * Each setter returns the builder so calls can chain. build() below sets all four inputs
         * before it calls build().
         */
        interface ZalsaRelComponentBuilder {
            fun build(): ZalsaRelComponent2

            fun view(view: ComposeFrameLayoutContainer): ZalsaRelComponentBuilder
            fun parentComponent(component: ZalsaRelParentComponent): ZalsaRelComponentBuilder
            fun sharedDependency(sharedDependency: ZalsaRelDependency): ZalsaRelComponentBuilder
            fun composeUpstreamBridge(
                composeBridge: OrderHistoryEventsBridge,
            ): ZalsaRelComponentBuilder
        }
    }

    interface ZalsaRelResult {
        fun interactorMP(): ZalsaRelInteractor
        fun router(): OrderHistoryRouter
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ZalsaRelDependency,
    ): OrderHistoryRouter {
        val container = createView(parentViewGroup)
        // A new bridge is made on each build call. The same instance goes into the component and
        // supplies the container's event handler, so UI events reach whatever the graph wires to
        // this bridge.
        val composeBridge: OrderHistoryEventsBridge =
            OrderHistoryEventsBridge()

        val builder = DaggerOrderHistoryComponent
            .builder()
            .parentComponent(
                component = dependency
            )
            .view(container)
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(composeBridge)
        val result = builder.build()
        // This is set before initialize, so the interactor already has its router when the
        // container begins rendering.
        result.interactorMP().router = result.router()
        container.initialize(
            uiStateFlow = result.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
            content = OrderHistoryComposables.orderHistoryLambda
        )
        return result.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the view is not added to parentViewGroup here. The cast fails
        // if the layout's root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.old_compose_frame_layout_container, parentViewGroup, false) as ComposeFrameLayoutContainer
    }
}
