/*
 * Builds the RIB that shows the RallaRel Compose card inside an inflated
 * ComposeFrameLayoutContainer. build inflates the view and creates a fresh RallaRelBridge. It
 * hands both, with the parent component and the shared dependency, to the Dagger builder. It then
 * feeds the interactor's vmStream and the bridge's event handler into the view's Compose content.
 * The router is assigned to the interactor before it is returned. The nested Dagger interfaces
 * declare which instances are bound into the graph and which objects it exposes.
 */
package app.acceptorder3

import lanvotro.RallaRelDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dependencies.AppDependencies
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import allera.setTestResourceId
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelInteractor
import belritro.RallaRel
import belritro.RallaRelBridge
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

/**
 *  RallaRel compose UI
 */
class BelriTroBuilder(dependency: BelriTroParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, BelriTroRouter, BelriTroBuilder.BelriTroParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: RallaRelDependency
    ): BelriTroRouter {
        val view: ComposeFrameLayoutContainer = createView(parentViewGroup)
        // A new bridge is made on each build, and that same instance is bound into the graph and
        // supplies the view's event handler, so the UI and the graph share it.
        val composeInteractorBridge = RallaRelBridge()

        val component = AcceptOrderComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(composeInteractorBridge)
            .build()
        // States from the interactor's vmStream are rendered by RallaRel, whose modifier carries
        // the test resource id card_feedback_popup.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeInteractorBridge.uiEventsHandler,
            content = { vm, uiEventsHandler, modifier ->
                RallaRel(
                    rallaRelVM = vm,
                    modifier = modifier.setTestResourceId("card_feedback_popup"),
                    uiEventsHandler = uiEventsHandler
                )
            }
        )

        val interactorMp = component.interactorMP()
        // The interactor receives its router here, after the view is initialized and before the
        // router is handed back to the caller.
        interactorMp.router = component.router()

        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the layout is inflated with the parent's layout params but not
        // added to parentViewGroup here.
        return inflater.inflate(
            R.layout.view_compose_holder,
            parentViewGroup,
            false
        ) as ComposeFrameLayoutContainer
    }

    /**
     *  parentComponent
     */
    interface BelriTroParentComponent : AppDependencies

    /**
     *  RIB Dagger component
     */
    @Component(
        dependencies = [BelriTroParentComponent::class],
        modules = [BelriTroModule::class]
    )
    interface BelriTroComponent : RibComponent<BelriTroInteractor>,
        BuiltComponent {
        @Component.Builder
        interface Builder {
            fun build(): BelriTroComponent

            fun parentComponent(component: BelriTroParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: RallaRelDependency): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: RallaRelBridge): Builder
        }
    }

    /**
     *  Component classes expose members from dependency graph
     */
    interface BuiltComponent {
        fun router(): BelriTroRouter
        fun interactorMP(): RallaRelInteractor
    }
}
