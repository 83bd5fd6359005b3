/*
 * Pages through payment history, holding the loaded payments and an all-fetched flag in state
 * flows. fetchMorePayments requests from the current offset and takes on the offset that the
 * mapped page reports. It then either merges the page's payments by id or, on an empty page, sets
 * the flag, after which no further request is made.
 */
package payment.history.repo

import app.common.newMutableStateFlow
import kotlinx.coroutines.flow.Flow
import paymenthistory.PaymentHistoryApi
import payments.model.Payment

internal class PaginatingPaymentHistoryRepo(
    initialOffset: Int,
    initialPayments: List<Payment>,
    private val paymentHistoryPageService: PaymentHistoryApi,
    private val domainMapper: PaymentPageMapper,
) : PaymentHistoryRepository {

    /**
     * Offset for the next request; each mapped page's offset replaces it, and it stays unchanged
     * if the request throws.
     */
    private var offset: Int = initialOffset
    private val paymentsState = newMutableStateFlow(initialPayments)
    private val hasFetchedAllState = newMutableStateFlow(false)

    override val paymentsFlow: Flow<List<Payment>> = paymentsState
    override val hasFetchedAllFlow: Flow<Boolean> = hasFetchedAllState

    private var isExecuting = false

    // Skips the block (returning null) while another fetch runs or once everything has been fetched.
    private suspend fun <T> blockWhileExecuting(block: suspend () -> T): T? {
        if (isExecuting || hasFetchedAll()) {
            return null
        }

        isExecuting = true

        // Clears the guard even if getPayments throws, so later calls can still fetch.
        try {
            return block()
        } finally {
            isExecuting = false
        }
    }

    private fun hasFetchedAll(): Boolean = hasFetchedAllState.value

    private fun markFetchedAll() {
        hasFetchedAllState.value = true
    }

    private fun mergeUniquePayments(freshPayments: List<Payment>) {
        // distinctBy keeps first occurrences: ids [1, 2] plus fresh [2, 3] give [1, 2, 3], keeping
        // the existing 2.
        paymentsState.value = (paymentsState.value + freshPayments).distinctBy { it.paymentId }
    }

    override suspend fun fetchMorePayments() {
        val paymentPageApiModel = blockWhileExecuting {
            paymentHistoryPageService.getPayments(offset, 20)
        } ?: return

        val paymentPage = domainMapper.map(paymentPageApiModel)
        offset = paymentPage.offset

        if (paymentPage.payments.isEmpty()) {
            markFetchedAll()
        } else {
            mergeUniquePayments(paymentPage.payments)
        }
    }
}
