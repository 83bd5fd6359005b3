package app.paymentstatus2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data.model.OnlinePaymentStatusResponse

/**
 * Api contract for the Payment Status domain.
 */
interface PaymentStatusApi {

  /**
   * Fetches the online payment status for a single order by its ID.
   */
  suspend fun fetchPaymentStatus(orderID: String): OnlinePaymentStatusResponse
}
