/*
 * Builds the QuadeDor screen. It inflates a QuadeDorView, wraps the view's dismiss stream in a
 * QuadeDorBridge, and passes the view, a QuadeDorBinding of it, the bridge and the shared
 * dependency into a Dagger component. Once the component has created the router and the
 * interactor, build links the two. It then initializes the view with the interactor's view-model
 * stream and the bridge's UI event handler, so state comes in from the interactor and UI events go
 * out through the bridge. Beyond the base RIB dependency, the parent must supply delivery-note
 * analytics and a delivery-note repository.
 */
package quadedor

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.QuadeDorBinding
import app.delivery.ui.QuadeDorBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.QuadeDorView
import calvivik.CalviVikBuilder
import dagger.BindsInstance
import dagger.Component
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor
import quadedor.QuadeDorDependency

class QuadeDorBuilder(dependency : QuadeDorParentComponent)
    : ViewBuilder<QuadeDorView, QuadeDorRouter, QuadeDorBuilder.QuadeDorParentComponent>
(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): QuadeDorView {
        // attachToRoot is false so the caller decides when the view is added. The cast needs the
        // layout's root to be a QuadeDorView.
        return inflater
            .inflate(R.layout.status_with_details, parentViewGroup, false)
                as QuadeDorView
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency : QuadeDorDependency
    ): QuadeDorRouter {
        val view: QuadeDorView = createView(parentViewGroup)
        // The bridge is created before the component so that the same instance can be bound into
        // the graph and also handed to the view further down.
        val quadeDorBridge = QuadeDorBridge(view.dismissStream)
        val component: QuadeDorComponent = DaggerQuadeDorComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(QuadeDorBinding.bind(view))
            .composeUpstreamBridge(quadeDorBridge)
            .sharedDependency(sharedDependency)
            .build()
        val router = component.router()
        // Both accessors are backed by @QuadeDorScope providers, so the interactor gets the same
        // router that build returns.
        component.interactorMP().router = router
        // This runs last, after the interactor has its router, and it wires the view to the
        // interactor's state and to the bridge's event handler.
        view.initialize(component.interactorMP().vmStream, quadeDorBridge.uiEventsHandler)
        return router
    }


    /**
     * Dependencies required by [QuadeDorComponent] from its parent.
     */
    interface QuadeDorParentComponent : RibDependency {
        fun deliveryNoteAnalytics(): DeliveryNoteActions
        fun deliveryNoteRepo(): DeliveryNoteRepo
    }

    interface QuadeDorBuildResult {
        fun interactorMP(): QuadeDorInteractor
        fun router(): QuadeDorRouter
    }

    /**
     * Declares and is responsible for creating the
     * dependency graph of the [QuadeDorController]
     *
     */
    @QuadeDorScope
    @Component(
        modules = [QuadeDorModule::class],
        dependencies = [
            QuadeDorParentComponent::class
        ])
    /**
     * The component is also the parent graph for CalviVikBuilder, which the module
     * creates with this component.
     */
    interface QuadeDorComponent : RibComponent<QuadeDorController>, QuadeDorBuildResult,
        CalviVikBuilder.CalviVikParentComponent {

        @Component.Builder
        interface QuadeDorComponentBuilder {
            fun parentComponent(component: QuadeDorParentComponent): QuadeDorComponentBuilder

            /**
             * bindView and view both bind the same inflated view: once as its binding and once as
             * the view itself. The router provider uses the binding.
             */
            @BindsInstance
            fun bindView(binding : QuadeDorBinding): QuadeDorComponentBuilder

            @BindsInstance
            fun view(view: QuadeDorView): QuadeDorComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge : QuadeDorBridge): QuadeDorComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency : QuadeDorDependency): QuadeDorComponentBuilder

            fun build(): QuadeDorComponent
        }
    }
}
