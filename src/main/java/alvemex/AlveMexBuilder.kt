/*
 * Builds the AlveMex screen. build inflates a Compose-hosting container and creates a fresh
 * upstream bridge, then passes both, with the parent and the shared dependency, into a Dagger
 * component. The container draws from the interactor's vmStream and sends UI events into the
 * bridge's handler. build assigns the router to the shared interactor before returning it.
 */
package alvemex

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.scheduleorder.bridge.AlveMexComposeUpstreamBridge
import app.alvemex.AlveMexDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.alvemex.AlveMexInteractor

class AlveMexBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, AlveMexRouter, AlveMexBuilder.ParentComponent>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: AlveMexDependency
    ): AlveMexRouter {
        // createView goes through inflateView below, so this is a ComposeFrameLayoutContainer that
        // is not yet attached to parentViewGroup.
        val composeView = createView(parentViewGroup)
        // One bridge is made per build, and the same instance is bound in the component and
        // supplies the events handler, so the graph and the composable share it.
        val composeStateBridge = AlveMexComposeUpstreamBridge()
        val component = DaggerAlveMexComponent.builder()
            .parentComponent(dependency)
            .view(composeView)
            .composeUpstreamBridge(composeStateBridge)
            .sharedDependency(sharedDependency)
            .build()

        composeView.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeStateBridge.uiEventsHandler,
            content = AlveMexComposables.scheduleLambda
        )
        // The module's interactor factory gets no router, so the router reference has to be set
        // here after the component exists.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * With attachToRoot false, the caller decides when the view is added. The cast throws
     * ClassCastException if the layout root is another type.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer =
        inflater.inflate(R.layout.container_compose, parentViewGroup, false) as ComposeFrameLayoutContainer

    /**
     * The builder takes ParentComponent as a component dependency and binds the view, bridge and
     * shared dependency as instances, which makes them injectable into AlveMexModule's providers.
     */
    interface Component : RibComponent<AlveMexRibInteractor>, Output {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance fun view(view: ComposeFrameLayoutContainer): Builder
            @BindsInstance fun composeUpstreamBridge(composeBridge: AlveMexComposeUpstreamBridge): Builder
            @BindsInstance fun sharedDependency(sharedDependency: AlveMexDependency): Builder

            fun build(): Component
        }
    }

    interface Output {
        fun interactorMP(): AlveMexInteractor
        fun router(): AlveMexRouter
    }


    /**
     * AlveMexModule reads the coroutine exception handler, the app language repository and the
     * strings repo from this dependency.
     */
    interface ParentComponent : RibDependency
}
