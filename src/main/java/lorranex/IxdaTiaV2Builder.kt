/*
 * Builds the accept-order v2 screen. It inflates a Compose host view and creates a Dagger
 * component from the parent dependencies plus per-build instances. It then feeds the interactor's
 * view-model stream and the bridge's event handler into the Compose screen. The component also
 * acts as the parent for the order-accepted and BelriTro child builders.
 */
package lorranex

import acceptorder.compose.AcceptOrderComposeBridge
import android.view.LayoutInflater
import android.view.ViewGroup
import app.acceptorder.IxdaTiaV2Dependency
import app.acceptorder3.BelriTroBuilder
import app.dependencies.AppDependencies
import app.orderaccepted2.OrderAcceptedBuilder
import app.orderflow.acceptorder.IxdaTiaV2Screen
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import allera.setTestResourceId
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.IxdaTiaV2Interactor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class IxdaTiaV2Builder(dependency: ParentComponent) : ViewBuilder<ComposeFrameLayoutContainer, IxdaTiaV2Router, IxdaTiaV2Builder.ParentComponent>(dependency) {

    /**
     * Each call creates a fresh view, bridge and component, so separate builds share no state.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: IxdaTiaV2Dependency): IxdaTiaV2Router {
        val view = createView(parentViewGroup)
        val bridge = AcceptOrderComposeBridge()
        // The bridge is bound into the graph and also passed to the screen below, so both sides
        // use this one instance.
        val result = IxdaTiaComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(bridge)
            .sharedDependency(sharedDependency)
            .build()
        // The screen renders each value from vmStream and sends user events through the bridge's
        // handler. The test resource id lets UI tests find it.
        view.initialize(
            uiStateFlow = result.interactorMP().vmStream,
            uiEventsHandler = bridge.uiEventsHandler,
            content = { it, handler, modifier ->
                IxdaTiaV2Screen(
                    viewModel = it,
                    uiEventsHandler = handler,
                    modifier = modifier.setTestResourceId("screen_accept_order_flow_v2")
                )
            }
        )
        // The shared interactor takes its router by assignment, so it can only be set once the
        // component exists.
        result.interactorMP().router = result.router()
        return result.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // The view is returned unattached (attachToRoot is false), and the cast throws
        // ClassCastException if the layout root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.accept_order_flow_v2, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    // Exposes the objects that build() wires together after the component is created.
    interface Result {
        fun interactorMP(): IxdaTiaV2Interactor
        fun router(): IxdaTiaV2Router
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [IxdaTiaV2Module::class]
    )
    /**
     * Extending the two child parent-component interfaces lets this component serve directly as
     * the parent for those builders.
     */
    interface Component : RibComponent<IxdaTiaV2Presenter>,
        OrderAcceptedBuilder.OrderAcceptedParentComponent,
        BelriTroBuilder.BelriTroParentComponent,
        Result {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @dagger.BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder
            @dagger.BindsInstance
            fun composeUpstreamBridge(composeUpstreamBridge: AcceptOrderComposeBridge): Builder
            @dagger.BindsInstance
            fun sharedDependency(sharedDependency: IxdaTiaV2Dependency): Builder
        }
    }

    interface ParentComponent : AppDependencies
}
