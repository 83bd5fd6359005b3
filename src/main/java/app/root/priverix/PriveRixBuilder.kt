/*
 * Builds the PriveRix RIB from its parent component and a shared dependency. It inflates a compose
 * container and creates one upstream bridge, then passes both into a Dagger component along with
 * the parent and the shared dependency. It then wires the container to the interactor's view-model
 * stream, the bridge's UI-event handler and the composable content. Because the same bridge
 * instance goes to the view and to the graph, events raised in Compose reach whatever the graph
 * hands it to. The interactor is given its router before the router is returned.
 */
package app.root.priverix

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.priverix.PriveRixDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.PriveRixInteractor
import scheduleorder6.PriveRixUpstreamBridge

class PriveRixBuilder(dependency: PriveRixParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, PriveRixRouter, PriveRixBuilder.PriveRixParentComponent>(
    dependency
) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: PriveRixDependency): PriveRixRouter {
        // view!! below throws if createView yields null.
        val view = createView(parentViewGroup)
        val composeUpstreamBridge = PriveRixUpstreamBridge()

        val component = DaggerPriveRixComponent.builder()
            .parentComponent(dependency)
            .view(view!!)
            .composeUpstreamBridge(composeUpstreamBridge)
            .sharedDependency(sharedDependency)
            .build()

        view.initialize(
            component.interactorMP().vmStream,
            composeUpstreamBridge.uiEventsHandler,
            PriveRixComposables.composableLambda
        )

        // The interactor comes from a factory rather than constructor injection, so its router has
        // to be assigned by hand here.
        component.interactorMP().router = component.router()

        return component.router()
    }

    @Component(
        modules = [PriveRixModule::class],
        dependencies = [PriveRixParentComponent::class]
    )
    interface PriveRixComponent : RibComponent<PriveRixPresenter>, PriveRixHolder {

        @Component.Builder
        interface PriveRixComponentBuilder {
            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): PriveRixComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: PriveRixUpstreamBridge): PriveRixComponentBuilder

            fun parentComponent(component: PriveRixParentComponent): PriveRixComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: PriveRixDependency): PriveRixComponentBuilder

            fun build(): PriveRixComponent
        }
    }

    interface PriveRixParentComponent : RibDependency

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // The view is inflated with attachToRoot false; the cast requires the layout's root to be
        // a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.container_schedule_order_card, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    interface PriveRixHolder {
        fun interactorMP(): PriveRixInteractor
        fun router(): PriveRixRouter
    }
}
