/*
 * Builds the payment platform screen as a RIB and returns its router. build inflates the view,
 * then creates a Dagger component from three inputs: the parent dependency, that view and the
 * caller's params. The component supplies both the interactor and the router. build hands the
 * router to the interactor before returning it, so the interactor must not route before build
 * finishes. The nested interfaces say what the parent must supply and what the component exposes
 * for that wiring.
 */
package app.payment.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import app.confirmationpopup.ConfirmationPopupBuilder
import app.alsavio.AlsavioBuilder
import io.ktor.client.HttpClient
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import payment.platform.PaymentPlatformViewParams
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class PaymentPlatformViewBuilder(
    dependency: PaymentPlatformViewBuilder.PaymentPlatformViewDependency
) : ViewBuilder<PaymentPlatformView, PaymentPlatformViewRouter, PaymentPlatformViewBuilder.PaymentPlatformViewDependency>(dependency) {

    /**
     * The caller is expected to attach the returned router. The view is inflated but not added to
     * parentViewGroup here.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: PaymentPlatformViewParams
    ): PaymentPlatformViewRouter {
        // createView comes from the RIBs ViewBuilder and calls inflateView below with an inflater
        // taken from the parent's context.
        val view = createView(parentViewGroup)

        val component = DaggerPaymentPlatformViewComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .build()

        // The router is scoped to PaymentPlatformViewScope in the module, so both calls return the
        // same instance; the interactor and the caller therefore share one router.
        component.interactorMP().router = component.paymentPlatformViewRouter()
        return component.paymentPlatformViewRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PaymentPlatformView {
        // attachToRoot is false, so the parent receives the view later. If the layout's root view
        // is not a PaymentPlatformView, the cast throws ClassCastException.
        return inflater.inflate(R.layout.payment_platform_view, parentViewGroup, false) as PaymentPlatformView
    }

    /**
     * Provision methods here become bindings in the component; this is how the module receives
     * HttpClient and PaymentPlatformViewListener.
     */
    interface PaymentPlatformViewDependency : RibDependency {
        fun requestHttpClient(): HttpClient
        fun requestPaymentPlatformViewListener(): PaymentPlatformViewListener
    }

    interface PaymentPlatformViewHolder {
        fun paymentPlatformViewRouter(): PaymentPlatformViewRouter
        fun interactorMP(): PaymentPlatformViewInteractor
    }

    @PaymentPlatformViewScope
    @Component(
        modules = [PaymentPlatformViewModule::class],
        dependencies = [PaymentPlatformViewDependency::class]
    )
    /**
     * The component also implements the ConfirmationPopup and Alsavio dependencies, so the router
     * can build those children from it.
     */
    interface PaymentPlatformViewComponent :
        RibComponent<PaymentPlatformViewInteractorNode>,
        PaymentPlatformViewHolder,
            ConfirmationPopupBuilder.ConfirmationPopupDependency,
            AlsavioBuilder.ParentDependencies {

        @Component.Builder
        interface PaymentPlatformViewComponentBuilder {

            @BindsInstance
            fun view(view: PaymentPlatformView): PaymentPlatformViewComponentBuilder

            fun parentComponent(component: PaymentPlatformViewDependency): PaymentPlatformViewComponentBuilder

            @BindsInstance
            fun params(params: PaymentPlatformViewParams): PaymentPlatformViewComponentBuilder

            fun build(): PaymentPlatformViewComponent
        }
    }
}
