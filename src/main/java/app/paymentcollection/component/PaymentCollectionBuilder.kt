/*
 * Builds the payment-collection screen, whose UI is Compose content hosted in a
 * ComposeFrameLayoutContainer. build inflates the container, creates a compose bridge and builds
 * the Dagger component with the parent dependency, view, bridge and shared dependency. It then
 * wires the shared interactor's view-model stream and the bridge's event handler into the
 * container, and finally assigns the router to the interactor. The component also serves as the
 * parent component of the nested details RIB.
 */
package app.paymentcollection.component

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di.paymentcollection.PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent
import app.payment.collect.PaymentCollectionComposeBridge as PaymentBridge
import app.payment.collect.PaymentCollectionComposeView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.paymentcollection.component.PaymentCollectionComponent as DaggerPaymentCollectionBuilder_PaymentCollectionComponent

class PaymentCollectionBuilder(
    dependency: PaymentCollectionParentComponent
) :
    ViewBuilder<ComposeFrameLayoutContainer,
            PaymentCollectionRouter,
            PaymentCollectionBuilder.PaymentCollectionParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: PaymentCollectionDependency
    ): PaymentCollectionRouter {
        val view = createView(parentViewGroup)
        // A new bridge is made on each build call. It is bound into the component, and its
        // uiEventsHandler is handed to the Compose content below.
        val composeBridge = PaymentBridge()
        val component = DaggerPaymentCollectionBuilder_PaymentCollectionComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()
        val interactor = component.interactorMP()
        // The lambda receives a view model, the events handler and a modifier, and renders
        // PaymentCollectionComposeView with them. The state comes from interactor.vmStream.
        view.initialize(
            uiStateFlow = interactor.vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler
        ) { vm, uiEventsHandler, modifier ->
            PaymentCollectionComposeView(vm, uiEventsHandler, modifier)
        }
        // The router is fetched after the view is set up, and it is assigned to the shared
        // interactor before being returned.
        val router = component.router()
        interactor.router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // The false flag leaves the container unattached to the parent. The cast fails at runtime
        // if the layout's root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.layout_payment_collection, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    @Component(
        modules = [PaymentCollectionModule::class],
        dependencies = [PaymentCollectionParentComponent::class]
    )
    /**
     * Extending PaymentCollectionDetailsParentComponent lets this component be passed directly to
     * PaymentCollectionDetailsBuilder in the module.
     */
    interface PaymentCollectionComponent :
        RibComponent<PaymentCollectionRibInteractor>,
        PaymentCollectionHolder,
        PaymentCollectionDetailsParentComponent {

        @Component.Builder
        interface PaymentCollectionComponentBuilder {

            @BindsInstance
            fun sharedDependency(sharedDependency: PaymentCollectionDependency):
                    PaymentCollectionComponentBuilder

            fun parentComponent(component: PaymentCollectionParentComponent): PaymentCollectionComponentBuilder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): PaymentCollectionComponentBuilder

            /**
             * Bound as an instance so that the same bridge created in build is injectable inside
             * this component.
             */
            @BindsInstance
            fun composeUpstreamBridge(composeBridge: PaymentBridge): PaymentCollectionComponentBuilder

            fun build(): PaymentCollectionComponent
        }
    }

    interface PaymentCollectionParentComponent : RibDependency

    interface PaymentCollectionHolder {

        fun interactorMP(): PaymentCollectionInteractor

        fun router(): PaymentCollectionRouter
    }
}
