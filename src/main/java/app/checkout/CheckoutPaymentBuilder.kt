/*
 * Builds the checkout payment screen. It inflates the view, then creates a Dagger component seeded
 * with the parent component, the view, the view's context and the per-call
 * CheckoutPaymentDependency. It returns the router that this component exposes. The parent
 * component is the link to the host: the module pulls analytics, app dependencies and the
 * coroutine exception handler from it.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
import app.dependencies.AppDependencies
import app.checkout2.CheckoutPaymentDependency
import com.zenrevan.android.driverapp.R.layout as LayoutResources
import payments.PaymentAnalyticsRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import dagger.BindsInstance
import dagger.Component
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class CheckoutPaymentBuilder(dependency: CheckoutParentComponent) : ViewBuilder<CheckoutPaymentView, CheckoutPaymentRouter, CheckoutPaymentBuilder.CheckoutParentComponent>(dependency) {
    /**
     * What the host must supply. CheckoutPaymentModule reads all three methods when it creates the
     * interactor.
     */
    interface CheckoutParentComponent {
        fun analytics(): PaymentAnalyticsRecorder

        fun appDependencies(): AppDependencies

        fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    }

    /**
     * Scoped so that CheckoutScope objects, such as the module's interactor, are made once per
     * component, and so once per build call.
     */
    @CheckoutScope
    @Component(modules = [CheckoutPaymentModule::class])
    interface CheckoutBuilderComponent: RibComponent<CheckoutPaymentCoordinator>, RouterProvider {
        /**
         * All four BindsInstance setters must be called before build(), because Dagger's builder
         * fails at build time when a required bound instance is unset.
         */
        @Component.Builder
        interface Builder {
            fun build(): CheckoutPaymentBuilder.CheckoutBuilderComponent

            @BindsInstance
            fun checkoutPaymentDependency(checkoutPaymentDependency: CheckoutPaymentDependency): CheckoutPaymentBuilder.CheckoutBuilderComponent.Builder

            @BindsInstance
            fun context(context: Context): CheckoutPaymentBuilder.CheckoutBuilderComponent.Builder

            @BindsInstance
            fun parentComponent(component: CheckoutPaymentBuilder.CheckoutParentComponent): CheckoutPaymentBuilder.CheckoutBuilderComponent.Builder

            @BindsInstance
            fun view(view: CheckoutPaymentView): CheckoutPaymentBuilder.CheckoutBuilderComponent.Builder
        }
    }

    /**
     * Each call inflates a new view and makes a new component, so two routers built here share
     * nothing. The context comes from the inflated view, not from the parent group.
     */
    fun build(parentViewGroup: ViewGroup, checkoutDependency: CheckoutPaymentDependency): CheckoutPaymentRouter {
        val view = createView(parentViewGroup)
        return DaggerCheckoutPaymentBuilder_CheckoutBuilderComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .context(view.context)
            .checkoutPaymentDependency(checkoutDependency)
            .build()
            .checkoutPaymentRouter()
    }

    /**
     * CheckoutBuilderComponent extends this interface, which lets build end by asking the
     * component for the router.
     */
    interface RouterProvider {
        fun checkoutPaymentRouter(): CheckoutPaymentRouter
    }

    /**
     * Passing false inflates the view without attaching it to the parent. The cast throws if the
     * layout root is not a CheckoutPaymentView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): CheckoutPaymentView {
        return inflater.inflate(LayoutResources.rib_checkout_payment_view, parentViewGroup, false) as CheckoutPaymentView
    }
}
