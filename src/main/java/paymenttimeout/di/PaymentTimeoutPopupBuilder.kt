/*
 * Builds the payment timeout popup. It inflates the view, then builds a Dagger component from the
 * parent component, that view and a shared dependency, and returns the component's router. The
 * component uses PaymentTimeoutPopupModule to create the interactor and router. build() is the
 * entry point; createView() reaches inflateView().
 */
package paymenttimeout.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupView
import dagger.BindsInstance
import paymenttimeoutpopup.PaymentTimeoutPopupDependency

class PaymentTimeoutPopupBuilder(dependency: ParentComponent) :
    ViewBuilder<PaymentTimeoutPopupView, PaymentTimeoutPopupRouter, PaymentTimeoutPopupBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * The view must exist before the component, because the component binds that instance; each
     * call yields a new view, component and router.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: PaymentTimeoutPopupDependency): PaymentTimeoutPopupRouter {
        val view = createView(parentViewGroup)
        val component = paymenttimeout.di.PaymentTimeoutPopupComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentTimeoutPopupView {
        // Passing false for attachToRoot leaves adding the view to the parent to the caller, and
        // the cast requires the layout's root to be this view type.
        return inflater.inflate(R.layout.view_payment_timeout_popup, parentViewGroup, false) as PaymentTimeoutPopupView
    }

    interface ParentComponent : RibDependency

    @dagger.Component(
        modules = [PaymentTimeoutPopupModule::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : RibComponent<PaymentTimeoutInteractor>,
        PaymentTimeoutPopupBuilder.RouterProvider {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: PaymentTimeoutPopupDependency): Builder

            @BindsInstance
            fun view(view: PaymentTimeoutPopupView): Builder
        }
    }

    interface RouterProvider {
        fun router(): PaymentTimeoutPopupRouter
    }
}
