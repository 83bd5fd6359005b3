/*
 * Fetches an order's online payment status through the payment-status API and passes the raw
 * response, plus a mapper to the domain model, to the inherited callAndUpdate. It declares no repo
 * dependencies and runs in the coroutine context it is given.
 */
package app.paymentstatus

import app.paymentstatus2.PaymentStatusApi
import app.repo.composite.DefaultCompositeRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data.model.OnlinePaymentStatusResponse
import kotlin.coroutines.CoroutineContext
import paymentsummary.mapper.PaymentStatusMapper
import payment.status.OnlinePaymentStatusModel

class OnlinePaymentStatusRepoImpl(
    private val onlinePaymentStatusService: PaymentStatusApi,
    coroutineContext: CoroutineContext,
    private val onlinePaymentStatusMapper: PaymentStatusMapper
) : DefaultCompositeRepo<OnlinePaymentStatusModel>(
    repoDependencies = emptyList(),
    scope = coroutineContext
), OnlinePaymentStatusRepository {

    /**
     * Returns Unit, so callers read the outcome from the repo, not from this call.
     */
    override suspend fun fetchPaymentStatus(orderId: String) {
        callAndUpdate(
            job = { onlinePaymentStatusService.fetchPaymentStatus(orderId) },
            mapper = ::mapResponse
        )
    }

    /**
     * Passed as a function reference so callAndUpdate can convert the response itself.
     */
    private fun mapResponse(onlinePaymentStatusResponse: OnlinePaymentStatusResponse): OnlinePaymentStatusModel {
        return onlinePaymentStatusMapper.mapToDomain(onlinePaymentStatusResponse)
    }
}
