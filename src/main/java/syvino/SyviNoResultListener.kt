package syvino

import com.syvino.sdk.SyviNoPaymentSdk
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import payment.mapping.Dismissed
import payment.mapping.PaymentCancellation
import payment.mapping.PaymentFailureResult
import payment.mapping.PaymentResult
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

/**
 * The SyviNo SDK's answers as payment results: a cancel and a failure carry the transaction id and
 * message; a success is left to the server's status check.
 */
class SyviNoResultListener(
    private val analytics: PaymentAnalyticsRecorder,
    coroutineContext: CoroutineContext,
) : SyviNoPaymentSdk.Callback, CoroutineScope by CoroutineScope(coroutineContext) {
    private val results = MutableSharedFlow<PaymentResult>(replay = 1)

    val resultStream: Flow<PaymentResult>
        get() = results

    private fun publish(result: PaymentResult) {
        analytics.recordVendorEvent(PaymentGateway.Syvino, result.toString())
        results.tryEmit(result)
    }

    override fun onPaymentSuccess(transactionId: String) = publish(Dismissed)

    override fun onPaymentFailure(transactionId: String, message: String) =
        publish(PaymentFailureResult.SyviNoPaymentFailure(transactionId, message))

    override fun onPaymentCancelled(transactionId: String, message: String) =
        publish(PaymentCancellation.SyviNoPaymentCancelled(transactionId, message))
}
