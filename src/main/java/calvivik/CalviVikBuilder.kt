package calvivik

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.CalviVikView
import confirmdelivery.CalviVikConfig
import confirmdelivery.ConfirmDeliveryBridge
import dagger.BindsInstance
import dagger.Component
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikInteractor
import rib.RibComponent

/**
 * Builds the confirm mark as delivered card: inflates its view, creates the graph and hands the
 * view the interactor's view-model stream and the bridge's event handler.
 */
class CalviVikBuilder(dependency: CalviVikParentComponent) :
    ViewBuilder<CalviVikView, CalviVikRouter, CalviVikBuilder.CalviVikParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: CalviVikConfig): CalviVikRouter {
        val view = createView(parentViewGroup)
        // One bridge is both the presenter in the graph and the view's event handler.
        val bridge = ConfirmDeliveryBridge()
        val component = DaggerCalviVikComponent.builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .composeUpstreamBridge(bridge)
            .build()
        view.initialize(component.interactorMP().vmStream, bridge.uiEventsHandler)
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalviVikView {
        return inflater.inflate(R.layout.calvi_vik, parentViewGroup, false) as CalviVikView
    }

    interface CalviVikParentComponent : RibDependency {
        fun deliveryNoteAnalytics(): DeliveryNoteActions
        fun deliveryNoteRepo(): DeliveryNoteRepo
    }

    @Component(
        modules = [CalviVikModule::class],
        dependencies = [CalviVikParentComponent::class]
    )
    interface CalviVikComponentBuilder : RibComponent<CalviVikInteractorHolder> {
        fun interactorMP(): CalviVikInteractor

        fun router(): CalviVikRouter

        @Component.Builder
        interface CalviVikComponentBuilderSetup {
            fun parentComponent(builderComponent: CalviVikParentComponent): CalviVikComponentBuilderSetup

            @BindsInstance
            fun sharedDependency(configDependency: CalviVikConfig): CalviVikComponentBuilderSetup

            @BindsInstance
            fun view(builderView: CalviVikView): CalviVikComponentBuilderSetup

            @BindsInstance
            fun composeUpstreamBridge(upstreamBridge: ConfirmDeliveryBridge): CalviVikComponentBuilderSetup

            fun build(): CalviVikComponentBuilder
        }
    }
}
