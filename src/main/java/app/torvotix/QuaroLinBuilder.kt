/*
 * Builds the popup RIB and returns its router. It inflates a Compose container view, then creates
 * a Dagger PopupComponent from the parent component, that view, a new AvoidCallingPopupBridge and
 * the shared dependency. It then connects the view to the interactor's view-model stream and to
 * the bridge's event handler. PopupBuildResult is how the component exposes the interactor and the
 * router to build.
 */
package app.torvotix

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.doorstep.ui.AvoidCallingPopupBridge
import app.doorstep.ui.TorvoTixScreen
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.QuaroLinInteractor
import quarolin.QuaroLinDependency

class QuaroLinBuilder(dependency: QuaroLinBuilder.PopupParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, PopupRouter, QuaroLinBuilder.PopupParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: QuaroLinDependency,
    ): PopupRouter {
        // ViewBuilder.createView calls the inflateView override below.
        val view = createView(parentViewGroup)
        // The same bridge instance is bound into the component and given to view.initialize, so
        // screen events and the component's graph use one object.
        val uiEventsHandler = AvoidCallingPopupBridge()
        val result = QuaroLinComponentBuilders.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(uiEventsHandler)
            .sharedDependency(sharedDependency)
            .build()
        // This runs after the component is built, so interactorMP() is the instance the graph
        // provided. Each view model is rendered through TorvoTixScreen.
        view.initialize(
            result.interactorMP().vmStream,
            uiEventsHandler.uiEventsHandler,
            { vm, handler, modifier -> TorvoTixScreen(vm, handler, modifier) },
        )
        return result.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the view comes back unattached. The cast throws if the
        // layout's root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.view_container, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    interface PopupBuildResult {
        fun interactorMP(): QuaroLinInteractor
        fun router(): PopupRouter
    }

    interface PopupParentComponent : RibDependency

    /**
     * All four builder methods must be called before build(). The view, bridge and dependency are
     * bound as instances, and the parent component supplies the RibDependency bindings.
     */
    @Component(modules = [QuaroLinModule::class], dependencies = [PopupParentComponent::class])
    interface PopupComponent : RibComponent<PopupInteractor>, PopupBuildResult {
        @Component.Builder
        interface PopupComponentBuilder {

            fun parentComponent(parentComponent: PopupParentComponent): PopupComponentBuilder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): PopupComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeUpstreamBridge: AvoidCallingPopupBridge): PopupComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: QuaroLinDependency): PopupComponentBuilder

            fun build(): PopupComponent
        }
    }
}
