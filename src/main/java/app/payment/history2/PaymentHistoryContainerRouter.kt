/*
 * Routes the payment history container through LoadingFailureRouter on the main dispatcher. It
 * also implements PaymentHistoryContainerView2, so code holding that type can ask it to show the
 * history screen.
 */
package app.payment.history2

import app.di.paymenthistory.PaymentHistoryBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.payment.history.PaymentHistoryContainerView2
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container.PaymentHistoryContainerView
import kotlinx.coroutines.Dispatchers
import paymenthistory2.PaymentHistoryViewParams
import ribs.base.routers.LoadingFailureRouter

class PaymentHistoryContainerRouter(
    view:PaymentHistoryContainerView,
    interactor:PaymentHistoryContainerRibInteractor,
    component:PaymentHistoryContainerBuilder.PaymentHistoryContainerComponent,
    loadingBuilder:LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val paymentHistoryViewBuilder: PaymentHistoryBuilder
) :LoadingFailureRouter<PaymentHistoryContainerView,PaymentHistoryContainerRibInteractor,PaymentHistoryContainerBuilder.PaymentHistoryContainerComponent>(view,interactor,component,loadingBuilder,failureBuilder,Dispatchers.Main),
    PaymentHistoryContainerView2{

    /**
     * Builds the payment history screen from the given params and attaches it to the container.
     * This is the child that back presses are later forwarded to.
     */
    override suspend fun setView(paymentHistoryViewParams: PaymentHistoryViewParams) {
        attachContainerComponent {
            paymentHistoryViewBuilder.build(it,paymentHistoryViewParams)
        }
    }
}
