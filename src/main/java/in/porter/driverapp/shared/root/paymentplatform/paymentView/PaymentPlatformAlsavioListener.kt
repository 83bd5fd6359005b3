/*
 * Turns payment gateway callbacks into a final payment result. On either success or failure, it
 * asks the payment repository for the status of the payment named in the view params and passes
 * that resolution to the view listener. The lookup runs in a coroutine scope built from the
 * injected context. On success the gateway SDK is also reset.
 */
package `in`.porter.driverapp.shared.root.paymentplatform.paymentView

import app.payment.repo.PaymentRepo
import app.payment3.PaymentSdkBridge
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import `in`.porter.kmputils.alsavio.AlsavioListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payment.platform.PaymentPlatformViewParams
import payments.model.PaymentResolution
import kotlin.coroutines.CoroutineContext

internal class PaymentPlatformAlsavioListener(
    private val params: PaymentPlatformViewParams,
    private val repo: PaymentRepo,
    private val listener: PaymentPlatformViewListener,
    private val paymentManager: PaymentSdkBridge,
    private val remoteConfig: RemoteConfig,
    coroutineContext: CoroutineContext
) : AlsavioListener, CoroutineScope {
    /**
     * Status lookups are launched in this scope, so cancelling a Job in the injected context also
     * cancels pending lookups before the listener hears of them.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private suspend fun fetchPaymentStatus(): PaymentResolution {
        return repo.getPaymentStatus(paymentId = params.payment.paymentId)
    }

    private fun notifyPaymentResult() {
        launch {
            val paymentResolution = fetchPaymentStatus()
            listener.onResult(paymentResolution)
        }
    }

    private fun resetPaymentSdk() {
        paymentManager.resetPGSDK()
    }

    override fun onPaymentFailure() {
        notifyPaymentResult()
    }

    override fun onPaymentSuccess() {
        notifyPaymentResult()
        // This runs as soon as the launch returns, so the SDK can be reset before the status
        // request has finished.
        resetPaymentSdk()
    }
}
