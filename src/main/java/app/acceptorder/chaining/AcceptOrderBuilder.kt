/*
 * Builds the accept-order chaining screen by inflating a Compose container, creating one compose
 * bridge and building MideTiaComponent from the parent component, view, shared dependency and that
 * bridge. The view is then given the shared interactor's view-model stream, the bridge's UI event
 * handler and a lambda that renders ChainingScreen. Last, the component's router is assigned to
 * the shared interactor before that router is returned, so the interactor holds a router once
 * build() finishes.
 */
package app.acceptorder.chaining

import android.view.LayoutInflater
import android.view.ViewGroup
import app.midetia.MideTiaDependency
import app.dependencies.AppDependencies
import talsania.MideTiaComposeBridge
import talsania.ChainingScreen
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class AcceptOrderBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, AcceptOrderRouter, AcceptOrderBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: MideTiaDependency): AcceptOrderRouter {
        // createView is ViewBuilder's entry point and calls inflateView below to get the
        // ComposeFrameLayoutContainer.
        val view = createView(parentViewGroup)
        // The same bridge instance goes into the component and supplies uiEventsHandler to the
        // view, so both sides share it.
        val bridge = MideTiaComposeBridge()
        val component = MideTiaComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(bridge)
            .build()

        // The lambda receives vm, the event handler and a modifier, and passes all three into
        // ChainingScreen.
        view.initialize(
            component.interactorMP().vmStream,
            bridge.uiEventsHandler,
            { vm, uiEventsHandler, modifier ->
                ChainingScreen(modifier = modifier, vm = vm, uiEventsHandler = uiEventsHandler)
            }
        )

        // Give the shared interactor its router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * Exposing both the shared interactor and the router is what lets build() link the two.
     */
    interface Component {
        fun interactorMP(): MideTiaInteractor
        fun router(): AcceptOrderRouter
    }

    /**
     * The RIB component is typed on the platform AcceptOrderInteractor, while Component also
     * exposes the shared MideTiaInteractor.
     */
    interface ComponentBuilder : RibComponent<AcceptOrderInteractor>, Component {
        interface Builder {
            fun build(): ComponentBuilder
            fun view(view: ComposeFrameLayoutContainer): Builder
            fun sharedDependency(sharedDependency: MideTiaDependency): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun composeUpstreamBridge(composeBridge: MideTiaComposeBridge): Builder
        }
    }

    /**
     * AcceptOrderModule reads mainApplication() from this dependency.
     */
    interface ParentComponent : AppDependencies

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        val view = inflater.inflate(R.layout.compose_container, parentViewGroup, false)
        return view as ComposeFrameLayoutContainer
    }
}
