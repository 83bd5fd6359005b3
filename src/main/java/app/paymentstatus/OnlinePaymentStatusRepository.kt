/*
 * Repository contract for online payment status, adding a suspending fetch keyed by order id.
 */
package app.paymentstatus

import app.repo.composite.Repo
import payment.status.OnlinePaymentStatusModel

interface OnlinePaymentStatusRepository : Repo<OnlinePaymentStatusModel> {

    suspend fun fetchPaymentStatus(orderId: String)
}
