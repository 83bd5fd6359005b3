package app.payment.history

import encounter.LoadStateSink
import paymenthistory2.PaymentHistoryViewParams

/**
 * A load-state sink that can also receive the payment history view parameters once they are ready.
 */
interface PaymentHistoryContainerView2 : LoadStateSink {

    suspend fun setView(paymentHistoryViewParams: PaymentHistoryViewParams)
}
