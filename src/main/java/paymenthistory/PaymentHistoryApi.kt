/*
 * Fetches one page of payment history given an offset and page size.
 */
package paymenthistory

import `in`.porter.driverapp.shared.root.payment_platform.payment_history.repos.models.PaymentHistoryApiModel

interface PaymentHistoryApi {
    suspend fun getPayments(offset: Int, paginationSize: Int): PaymentHistoryApiModel
}
