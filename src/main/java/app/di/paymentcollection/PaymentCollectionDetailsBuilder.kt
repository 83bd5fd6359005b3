/*
 * Builds the payment-collection details bottom sheet. It inflates a ComposeBottomSheetContainer,
 * creates a compose bridge, and assembles a Dagger component from the parent dependency, the view,
 * the bridge and the caller's shared dependency. The module then turns these into the interactor
 * and the router. build wires the interactor's view-model stream and the bridge's event handler
 * into the sheet with the details composable, then hands the router to the interactor. The
 * component must exist first, because both the view setup and the router hand-off read from it.
 */
package app.di.paymentcollection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsInteractor
import paymentcollection.details2.PaymentCollectionDetailsComposeBridge
import app.paymentcollection2.PaymentCollectionDetailsDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

/**
 * builder class used to build [PaymentCollectionDetailsNode] and [PaymentCollectionDetailsRouter]
 */
class PaymentCollectionDetailsBuilder(dependency: PaymentCollectionDetailsParentComponent) :
    ViewBuilder<ComposeBottomSheetContainer, PaymentCollectionDetailsRouter, PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent>(
        dependency
    ) {

    /**
     * build function that creates router instance
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: PaymentCollectionDetailsDependency):
        PaymentCollectionDetailsRouter {
        // createView is the ViewBuilder entry that calls inflateView below, so the container
        // exists before the component binds it.
        val view = createView(parentViewGroup)
        // One new bridge per build: the same instance is bound into the component and its
        // uiEventsHandler is given to the view, so both sides share it.
        val composeBridge = PaymentCollectionDetailsComposeBridge()
        val built = DaggerPaymentCollectionDetailsBuilder_PaymentCollectionDetailsComponent
            .builder()
            .parentComponent(dependency)
            .view(view = view)
            .composeUpstreamBridge(composeBridge = composeBridge)
            .sharedDependency(sharedDependency = sharedDependency)
            .build()
        // The content lambda receives the view models from vmStream together with the bridge's
        // event handler; peekHeight is set to Int.MAX_VALUE.
        view.initialize(
            built.interactorMP().vmStream,
            composeBridge.uiEventsHandler,
            peekHeight = Int.MAX_VALUE,
            content = PaymentCollectionDetailsComposables.paymentCollectionDetailsContent
        )
        // The router can only be handed over after build(), because the router provider needs the
        // component itself as an input.
        built.interactorMP().router = built.router()
        return built.router()
    }

    /**
     * Inflated with attachToRoot false; the cast throws ClassCastException if the layout's root is
     * not a ComposeBottomSheetContainer.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ComposeBottomSheetContainer =
        inflater.inflate(R.layout.layout_fragment_container, parentViewGroup, false) as ComposeBottomSheetContainer

    /**
     * Component for the module
     */
    @Component(modules = [PaymentCollectionDetailsModule::class])
    interface PaymentCollectionDetailsComponent :
        RibComponent<PaymentCollectionDetailsNode>,
        PaymentCollectionDetailsBuilt {
        @Component.Builder
        interface PaymentCollectionDetailsComponentBuilder {
            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): PaymentCollectionDetailsComponentBuilder

            @BindsInstance
            fun parentComponent(component: PaymentCollectionDetailsParentComponent): PaymentCollectionDetailsComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: PaymentCollectionDetailsComposeBridge): PaymentCollectionDetailsComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: PaymentCollectionDetailsDependency): PaymentCollectionDetailsComponentBuilder

            fun build(): PaymentCollectionDetailsComponent
        }
    }

    /**
     * Parent component for the module
     */
    interface PaymentCollectionDetailsParentComponent :
        RibDependency

    /**
     * External building to be exposed
     */
    interface PaymentCollectionDetailsBuilt {
        /**
         * These two accessors are all that build reads from the finished component.
         */
        fun interactorMP(): PaymentCollectionDetailsInteractor
        fun router(): PaymentCollectionDetailsRouter
    }
}
