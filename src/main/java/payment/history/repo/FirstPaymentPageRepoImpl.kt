/*
 * Loads a single payment page by calling getPayments with the fixed arguments -1 and 20 and
 * mapping the response.
 */
package payment.history.repo

import paymenthistory.PaymentHistoryApi

class FirstPaymentPageRepoImpl(
    private val paymentHistoryPageService: PaymentHistoryApi,
    private val domainMapper: PaymentPageMapper,
) : PaymentHistoryPageRepo {

    override suspend fun fetch(): PaymentPage {
        val model = paymentHistoryPageService.getPayments(-1, 20)
        return domainMapper.map(model)
    }
}
