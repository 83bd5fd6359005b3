/*
 * Builds the payment-history screen by inflating its view and then assembling a component from the
 * parent dependency, that view and the screen params. The component hands back both the router and
 * the shared interactor. Before the router is returned, the interactor is given that router, so
 * routing calls work from the first use.
 */
package app.di.paymenthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.payment.info.PaymentInfoBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view.PaymentHistoryView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor
import paymenthistory2.PaymentHistoryListener
import paymenthistory2.PaymentHistoryViewParams
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class PaymentHistoryBuilder(dependency: ParentComponent) :
    ViewBuilder<PaymentHistoryView, PaymentHistoryRouter, PaymentHistoryBuilder.ParentComponent>(dependency) {

    /**
     * The view is created first because the component builder binds it as an instance. The
     * interactor gets its router before the caller receives it.
     */
    fun build(parentViewGroup: ViewGroup, params: PaymentHistoryViewParams): PaymentHistoryRouter {
        val view = createView(parentViewGroup)

        val component: PaymentHistoryBuilderComponent =
            PaymentHistoryComponent.builder()
                .parentComponent(dependency)
                .view(view).params(params).build()
        component.interactorMP().router = component.paymentHistoryViewRouter()
        return component.paymentHistoryViewRouter()
    }

    /**
     * With attachToRoot false the view is inflated but not added to the parent. The cast throws if
     * the layout's root is not a PaymentHistoryView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
        inflater.inflate(R.layout.payment_history_view_layout, parentViewGroup, false) as PaymentHistoryView


    /**
     * Exposes the shared interactor and the router so build can wire one to the other.
     */
    interface PaymentHistoryInteractorComponent {
        fun interactorMP(): PaymentHistoryViewInteractor
        fun paymentHistoryViewRouter(): PaymentHistoryRouter
    }


    /**
     * Also acts as the parent component for PaymentInfoBuilder, which is how the payment-info
     * child gets its dependencies.
     */
    interface PaymentHistoryBuilderComponent :
        RibComponent<PaymentHistoryInteractor>,
        PaymentHistoryInteractorComponent,
        PaymentInfoBuilder.PaymentInfoParentComponent {

        /**
         * The view, the parent component and the params must all be bound before build is called.
         */
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: PaymentHistoryView): Builder

            @BindsInstance
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun params(params: PaymentHistoryViewParams): Builder

            fun build(): PaymentHistoryBuilderComponent
        }
    }

    /**
     * The parent must supply the listener that the shared interactor reports to.
     */
    interface ParentComponent : RibDependency {
        fun requestPaymentHistoryViewListener(): PaymentHistoryListener
    }
}
