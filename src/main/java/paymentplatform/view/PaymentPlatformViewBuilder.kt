/*
 * Builds the payment platform view RIB: it inflates the Compose container, creates the Dagger
 * component from the parent dependency, the view, a fresh compose bridge and the params, then
 * connects view, interactor and router. The view is initialised with the interactor's view-model
 * stream, the bridge's UI event handler and the screen lambda, so UI events flow back through the
 * bridge. Dagger exposes the interactor and router, and the subcomponent also acts as parent
 * dependency for the confirmation popup and Alsavio child builders.
 */
package paymentplatform.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.confirmationpopup.ConfirmationPopupBuilder
import app.alsavio.AlsavioBuilder
import app.paymentview.PaymentPlatformViewComposeBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import io.ktor.client.HttpClient
import payment.platform.PaymentPlatformViewParams
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class PaymentPlatformViewBuilder(dependency: PaymentPlatformViewDependency) :
    ViewBuilder<ComposeFrameLayoutContainer, PaymentPlatformViewRouter, PaymentPlatformViewBuilder.PaymentPlatformViewDependency>(
        dependency
    ) {

    /**
     * One bridge instance is both bound into the graph and passed to the view, so the view and the
     * injected code share one event handler.
     */
    fun build(parentViewGroup: ViewGroup, params: PaymentPlatformViewParams): PaymentPlatformViewRouter {
        val view = createView(parentViewGroup)
        val composeBridge = PaymentPlatformViewComposeBridge()
        val component =
            DaggerPaymentPlatformViewComponent.builder().parentComponent(dependency).view(view)
                .composeBridge(composeBridge).params(params).build()

        // Must run after the component is built, because the view-model stream comes from the
        // injected interactor.
        view.initialize(
            component.interactorMP().vmStream,
            composeBridge.uiEventsHandler,
            PaymentComposables.paymentViewLambda
        )
        // The router provider is scoped, so both calls return the same instance and the interactor
        // holds the router that is returned.
        component.interactorMP().router = component.paymentPlatformViewV2Router()
        return component.paymentPlatformViewV2Router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ComposeFrameLayoutContainer {
        // Uses attachToRoot false so the inflated container itself is returned and attaching it
        // stays with the router; the cast fails if the layout root is not a
        // ComposeFrameLayoutContainer.
        return inflater.inflate(
            R.layout.payment_platform_view_v2,
            parentViewGroup,
            false
        ) as ComposeFrameLayoutContainer
    }

    /**
     * Used as a Dagger component dependency, so the HttpClient and listener from these methods
     * become injectable into the module's providers.
     */
    interface PaymentPlatformViewDependency : RibDependency {
        fun requestHttpClient(): HttpClient
        fun requestPaymentPlatformViewListener(): PaymentPlatformViewListener
    }

    @Component(
        modules = [PaymentPlatformViewModule::class],
        dependencies = [PaymentPlatformViewDependency::class]
    )
    @PaymentPlatformViewScope
    interface PaymentPlatformViewSubcomponent :
        RibComponent<PaymentPlatformViewInteractorWrapper>,
        PaymentPlatformViewComponent,
        ConfirmationPopupBuilder.ConfirmationPopupDependency, AlsavioBuilder.ParentDependencies {

        @Component.Builder
        interface Builder {

            /**
             * Not a BindsInstance method: the parent is a component dependency whose provision
             * methods feed the graph.
             */
            fun parentComponent(component: PaymentPlatformViewDependency): Builder
            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder
            @BindsInstance
            fun composeBridge(bridge: PaymentPlatformViewComposeBridge): Builder
            @BindsInstance
            fun params(params: PaymentPlatformViewParams): Builder
            fun build(): PaymentPlatformViewSubcomponent
        }
    }

    /**
     * Exposes the scoped interactor and router that build wires together.
     */
    interface PaymentPlatformViewComponent {
        fun interactorMP(): PaymentPlatformViewInteractor
        fun paymentPlatformViewV2Router(): PaymentPlatformViewRouter
    }
}
