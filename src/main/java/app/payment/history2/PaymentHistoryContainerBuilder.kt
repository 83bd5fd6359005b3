/*
 * Builds the payment history container screen. It inflates its view, then builds a Dagger
 * component from the parent dependency, the view and the params, and returns that component's
 * router. The component also serves as the parent of the loading, failure and payment history
 * child builders. This lets the module hand it straight to those builders.
 */
package app.payment.history2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di.paymenthistory.PaymentHistoryBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.payment.history.PaymentHistoryContainerListener
import app.payment.history.PaymentHistoryContainerParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container.PaymentHistoryContainerView
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor
import root.config.TeldeNia

class PaymentHistoryContainerBuilder(
    dependency:ParentComponent
): ViewBuilder<PaymentHistoryContainerView,PaymentHistoryContainerRouter,PaymentHistoryContainerBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup,params: PaymentHistoryContainerParams): PaymentHistoryContainerRouter {
        val view = createView(parentViewGroup)
        val subcomponent =
            DaggerPaymentHistoryContainerComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .build()
        // The router and the interactor are both @Singleton in this component, so both calls
        // return the same router instance. It has to be set on the interactor before the router is
        // returned and used.
        subcomponent.interactorMP().router = subcomponent.paymentHistoryContainerRouter()
        return subcomponent.paymentHistoryContainerRouter()
    }

    /**
     * Dagger exposes these members as bindings, and the module relies on them. appUser fills the
     * TeldeNia parameter, and the listener is passed into the shared interactor.
     */
    interface ParentComponent: RibDependency {
        val appUser:TeldeNia
        fun requestPaymentHistoryContainerListener():PaymentHistoryContainerListener
    }

    @Singleton
    @Component(
        modules = [PaymentHistoryContainerModule::class],
        dependencies = [PaymentHistoryContainerBuilder.ParentComponent::class]
    )
    /**
     * Extending the child builders' parent interfaces lets this component be passed as their
     * dependency.
     */
    interface PaymentHistoryContainerComponent: RibComponent<PaymentHistoryContainerRibInteractor>,
        PaymentHistoryContainerSubcomponent,
        LoadingBuilder.LoadingParentComponent,
        FailureBuilder.ParentComponent,
        PaymentHistoryBuilder.ParentComponent{
        @Component.Builder
        interface Builder{
            fun parentComponent(component:PaymentHistoryContainerBuilder.ParentComponent): Builder
            @BindsInstance
            fun view(view:PaymentHistoryContainerView): Builder

            @BindsInstance
            fun params(params:PaymentHistoryContainerParams): Builder

            fun build():PaymentHistoryContainerComponent
        }
    }

    interface PaymentHistoryContainerSubcomponent {
        fun paymentHistoryContainerRouter(): PaymentHistoryContainerRouter
        fun interactorMP(): PaymentHistoryContainerInteractor
    }

    /**
     * The layout's root must be a PaymentHistoryContainerView, or the cast fails. Passing false
     * leaves attaching the view to the router machinery.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentHistoryContainerView {
        return inflater.inflate(R.layout.ib__payment_history_container_layout,parentViewGroup,false) as PaymentHistoryContainerView
    }
}
