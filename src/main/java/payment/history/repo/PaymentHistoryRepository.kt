/*
 * Exposes loaded payments and an all-fetched flag as flows, plus a suspending request for more.
 */
package payment.history.repo

import kotlinx.coroutines.flow.Flow
import payments.model.Payment

interface PaymentHistoryRepository {
    val paymentsFlow: Flow<List<Payment>>
    val hasFetchedAllFlow: Flow<Boolean>
    suspend fun fetchMorePayments()
}
