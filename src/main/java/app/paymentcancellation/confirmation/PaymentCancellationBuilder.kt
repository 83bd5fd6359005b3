/*
 * Builds the payment-cancellation bottom sheet: it inflates a Compose bottom-sheet container,
 * creates a Dagger component for one sheet instance and connects the interactor, router and view.
 * Each build() call makes a fresh bridge, binds it into the component and hands its handler to the
 * view, so UI events and injected code share one bridge. The view also receives a dedicated
 * dismiss event. The router must be set on the interactor and the view initialized before the
 * router is returned; all app-wide services come from the parent component.
 */
package app.paymentcancellation.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.paymentcancellation.PaymentLorriTroV2Dependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Interactor
import javax.inject.Scope
import paymentcancellation.ui.PaymentCancellationBridge
import paymentcancellation.ui.PaymentCancellationUiEvent
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.paymentcancellation.confirmation.PaymentCancellationComponent as DaggerPaymentCancellationBuilder_PaymentCancellationComponent

// Keeps a single interactor and router per built component.
@Scope
@Retention(AnnotationRetention.BINARY)
internal annotation class PaymentCancellationScope

/**
 * The parent dependency given here is what build() passes to the component as its component
 * dependency.
 */
class PaymentCancellationBuilder(
    dependency: PaymentCancellationParentComponent,
) : ViewBuilder<ComposeBottomSheetContainer, PaymentCancellationRouter, PaymentCancellationBuilder.PaymentCancellationParentComponent>(dependency) {
    /**
     * Every call creates a separate graph, so two sheets never share an interactor, router or
     * bridge.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: PaymentLorriTroV2Dependency): PaymentCancellationRouter {
        val view = createView(parentViewGroup)

        // Bound into the component below and also the source of the view's event handler, so both
        // sides use one bridge per sheet.
        val composeUpStreamBridge = PaymentCancellationBridge()

        // The builder comes through the aliased import; each required builder method must be
        // called before build(), or Dagger's build() throws IllegalStateException.
        val component = DaggerPaymentCancellationBuilder_PaymentCancellationComponent.builder()
            .parentComponent(dependency)
        val result = component
            .view(view)
            .composeUpstreamBridge(composeUpStreamBridge)
            .sharedDependency(sharedDependency)
            .build()

        // Attach interactor systems to the interactor layer
        result.interactorMP().router = result.router()
        // Attach view layer systems with viewModel, renderer and uiEventsHandler
        view.initialize(
            uiStateFlow = result.interactorMP().vmStream,
            uiEventsHandler = composeUpStreamBridge.uiEventsHandler,
            dismissUIEvent = PaymentCancellationUiEvent.OnDismissClick,
            content = PaymentCancellationComposables.paymentCancellationLambda

        )
        // Returned only after the interactor has its router and the view has its state stream and
        // handler.
        return result.router()
    }

    /**
     * attachToRoot is false, so the parent only provides layout params; the cast throws
     * ClassCastException if the layout root is not a ComposeBottomSheetContainer.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer {
        return inflater.inflate(R.layout.view_container_compose_bottom_sheet, parentViewGroup, false) as ComposeBottomSheetContainer
    }

    @PaymentCancellationScope
    @Component(
        modules = [
            PaymentCancellationModule::class,
        ],
        dependencies = [PaymentCancellationParentComponent::class]
    )
    interface PaymentCancellationComponent : RibComponent<PaymentCancellationRibInteractor>, PaymentCancellationBuildResult {
        @Component.Builder
        interface PaymentCancellationComponentBuilder {
            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): PaymentCancellationComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: PaymentCancellationBridge): PaymentCancellationComponentBuilder

            /**
             * A component dependency rather than a bound instance, so its provision methods are
             * injectable inside this graph.
             */
            fun parentComponent(component: PaymentCancellationParentComponent): PaymentCancellationComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: PaymentLorriTroV2Dependency): PaymentCancellationComponentBuilder

            fun build(): PaymentCancellationComponent
        }
    }

    /**
     * Gives build() direct access to the scoped interactor and router on the finished component.
     */
    interface PaymentCancellationBuildResult {
        fun interactorMP(): PaymentLorriTroV2Interactor
        fun router(): PaymentCancellationRouter
    }

    /**
     * Adds nothing to RibDependency, so every service the module pulls from the parent must be
     * declared there.
     */
    interface PaymentCancellationParentComponent : RibDependency
}
