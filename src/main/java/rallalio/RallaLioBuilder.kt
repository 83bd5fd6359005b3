/*
 * Builds this screen's router. It inflates the container view, creates a compose bridge and
 * assembles the component from the parent dependency, shared dependency, bridge, view and parent
 * view group. It then hands the router to the multiplatform interactor and connects the view to
 * the interactor's view-model stream and the bridge's UI event handler. ParentComponent must
 * supply the delivery-note repository.
 */
package rallalio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.rallalio.RallaLioComposeBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.RallaLioView
import dagger.BindsInstance
import deliverynote.DeliveryNoteRepo
import app.deliverynote.factories.RallaLioListBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor
import rallalio.wiring.SharedDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class RallaLioBuilder(dependency: ParentComponent) : ViewBuilder<RallaLioView, RallaLioRouter, RallaLioBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        viewGroup: ViewGroup,
        sharedDependency: SharedDependency
    ): RallaLioRouter {

        // createView calls inflateView below with viewGroup as the parent. The view comes back
        // unattached.
        val view: RallaLioView = createView(viewGroup)
        val bridge = RallaLioComposeBridge()
        val component: Component = RallaLioComponentFactory
            .builder()
            .parentComponent(getDependency())
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(bridge)
            .view(view)
            .parentView(parentViewGroup)
            .build()

        val router = component.router()
        // The router is set before the view is initialised. Any UI event the interactor handles
        // therefore already finds a router to call.
        component.interactorMP().router = router
        // The same bridge instance goes to the component and to the view. Events the view sends
        // through uiEventsHandler reach whatever the component injects the bridge into.
        view.initialize(component.interactorMP().vmStream, bridge.uiEventsHandler)
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RallaLioView {
        // attachToRoot is false, so the caller decides where the view goes. The cast throws if the
        // layout's root is not a RallaLioView.
        return inflater.inflate(R.layout.layout_rib_container, parentViewGroup, false) as RallaLioView
    }

    interface Component {
        fun router(): RallaLioRouter
        fun interactorMP(): RallaLioInteractor
    }

    interface ParentComponent : RibDependency {
        fun deliveryNoteRepo(): DeliveryNoteRepo
    }

    /**
     * Because of PerBuilder scoping, the router and interactor are created once per component.
     * Every request through Component returns the same instances.
     */
    @PerBuilder
    @dagger.Component(modules = [RallaLioModule::class])
    interface RallaLioComponent : RibComponent<RallaLioInteractorImpl>, Component, RallaLioListBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun sharedDependency(sharedDependency: SharedDependency): Builder

            @BindsInstance
            fun parentComponent(component: RallaLioBuilder.ParentComponent): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: RallaLioComposeBridge): Builder

            @BindsInstance
            fun view(view: RallaLioView): Builder

            @BindsInstance
            fun parentView(view: ViewGroup): Builder

            fun build(): RallaLioComponent
        }
    }

    companion object
}
