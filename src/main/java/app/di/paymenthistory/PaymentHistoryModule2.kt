/*
 * Provides the router, the shared interactor and the payment-info listener for the payment-history
 * component. The router's PaymentInfoBuilder takes the component itself as its parent. The
 * interactor is built from the parent's services, the presenter, the listener and the params. The
 * listener comes from that same interactor, so popup events reach it.
 */
package app.di.paymenthistory

import analytics14.AnalyticsTracker
import app.di.paymenthistory.PaymentHistoryBuilder.ParentComponent
import app.di.paymenthistory.PaymentHistoryBuilder.PaymentHistoryBuilderComponent
import app.payment.info.PaymentInfoBuilder
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view.PaymentHistoryView
import driver.payment.model.PaymentHistoryView2
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor
import payment.info.PaymentInfoListener
import paymenthistory2.PaymentHistoryListener
import paymenthistory2.PaymentHistoryViewBuilder
import paymenthistory2.PaymentHistoryViewParams

abstract class PaymentHistoryModule2 {
    companion object {

        @JvmStatic
        fun router(
            component: PaymentHistoryBuilderComponent,
            view: PaymentHistoryView,
            interactor: PaymentHistoryInteractor
        ): PaymentHistoryRouter {
            // Passing the component works because PaymentHistoryBuilderComponent extends
            // PaymentInfoBuilder.PaymentInfoParentComponent.
            return PaymentHistoryRouter(
                view,
                interactor,
                component,
                PaymentInfoBuilder(component)
            )
        }

        @JvmStatic
        fun provideInteractorMP(
            parentComponent: ParentComponent,
            params: PaymentHistoryViewParams,
            presenter: PaymentHistoryView2,
            listener: PaymentHistoryListener,
            analytics: AnalyticsTracker
        ): PaymentHistoryViewInteractor {
            // The HTTP client, the coroutine exception handler, strings, analytics and the locale
            // stream all come from the parent component.
            return PaymentHistoryViewBuilder().build(
                parentComponent.omsOkHttpClient(),
                parentComponent.interactorCoroutineExceptionHandler(),
                presenter,
                listener,
                params,
                parentComponent.analytics(),
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        @JvmStatic
        fun providePaymentInfoListener(interactorMP: PaymentHistoryViewInteractor): PaymentInfoListener {
            // This is an inner-class instance, so it is bound to this specific interactorMP.
            return interactorMP.PaymentInfoPopupListener()
        }
    }
}
