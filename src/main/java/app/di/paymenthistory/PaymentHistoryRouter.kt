/*
 * Routes at most one payment-info child under the payment-history view. It keeps the child's
 * router in paymentInfoRouter, which PaymentHistoryInteractor reads to decide back-press handling.
 * Attaching always detaches any existing child first, and detaching clears the reference.
 */
package app.di.paymenthistory

import android.view.ViewGroup
import app.di.paymenthistory.PaymentHistoryBuilder.PaymentHistoryBuilderComponent
import app.payment.info.PaymentInfoBuilder
import app.payment.info.PaymentInfoRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view.PaymentHistoryView
import kotlinx.coroutines.Dispatchers
import paymenthistory2.PaymentInfoChildren as PaymentHistoryChildren
import payment.info.PaymentInfoParams

/**
 * Dispatchers.Main is handed to the base router along with the view, the interactor and the
 * component.
 */
class PaymentHistoryRouter(
    view: PaymentHistoryView,
    interactor: PaymentHistoryInteractor,
    component: PaymentHistoryBuilderComponent,
    private val paymentInfoBuilder: PaymentInfoBuilder
) : BaseViewRouterV2<PaymentHistoryView, PaymentHistoryInteractor, PaymentHistoryBuilderComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
),PaymentHistoryChildren
{

    // Null when no child is attached. Only attach and detach change it.
    var paymentInfoRouter: PaymentInfoRouter? = null
        private set

    private fun createPaymentInfoRouter(
        router: PaymentHistoryRouter,
        paymentInfoParams: PaymentInfoParams,
        viewGroup: ViewGroup
    ): PaymentInfoRouter {
        return router.paymentInfoBuilder.build(viewGroup, paymentInfoParams)
    }


    override suspend fun attachPaymentInfo(paymentInfoParams: PaymentInfoParams) {
        // Detaching first keeps a single child: a second attach replaces the first rather than
        // stacking on it.
        detachPaymentInfo()
        // The router's own view is the parent ViewGroup, and the child router is built lazily
        // through the supplier.
        paymentInfoRouter = attachChild(
            view as ViewGroup,
            routerSupplier = { viewGroup ->
                createPaymentInfoRouter(
                    this,
                    paymentInfoParams,
                    viewGroup
                )
            }
        )
    }

    // If no child is attached, nothing is detached and the field simply stays null.
    override suspend fun detachPaymentInfo() {
        paymentInfoRouter?.let {
            detachChild(view as ViewGroup, it)
        }
        paymentInfoRouter = null
    }
}
