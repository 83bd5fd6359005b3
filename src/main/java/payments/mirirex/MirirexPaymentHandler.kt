/*
 * Runs a web-view payment as a suspending call. invoke records an SDK-invoked event, attaches the
 * payment screen to the navigator with a listener, and suspends until that listener receives a
 * result. PaymentCompletionListener resumes the caller with the result, records it as a vendor
 * event and detaches the navigator, so the path that completes the call also closes the screen.
 */
package payments.mirirex

import app.flow.AlsavioFlowType
import app.payment.mirirex.MirirexPaymentResult
import app.ui2.UiActions
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import `in`.porter.kmputils.payments.mirirex.usecases.MirirexWebViewListenerWrapper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.android.LoggerProvider
import mirirex.webview.inject.PaymentNavigator
import payment4.MirirexPaymentStarter
import payment4.MirirexWebViewDependency
import payment4.MirirexWebViewParams
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

class MirirexPaymentHandler(
    private val navController: PaymentNavigator,
    private val uiUtility: UiActions,
    private val analytics: PaymentAnalyticsRecorder
): MirirexPaymentStarter {


    companion object: LoggerProvider

    private class PaymentCompletionListener(
        private val continuation: CancellableContinuation<MirirexPaymentResult>,
        private val handler: MirirexPaymentHandler
    ): (MirirexPaymentResult) -> Unit {
        override fun invoke(status: MirirexPaymentResult) {
            logger.debug(
                tag = "LaunchMirirexImpl",
                message = LogPaymentResult(status)
            )
            // Resuming a continuation that was already resumed or cancelled would throw, so the
            // result is delivered only while the continuation is still active. Analytics and
            // detach run in either case.
            if (continuation.isActive) {
                continuation.resumeWith(
                    Result.success(status)
                )
            }
            handler.analytics.recordVendorEvent(
                PaymentGateway.Mirirex, status.toString()
            )
            handler.navController.detach()
        }

        private class LogPaymentResult(private val status: MirirexPaymentResult): () -> String {
            override fun invoke(): String {
                return "Mirirex payment on completion, status: $status"
            }

        }
    }

    override suspend fun invoke(
        mirirexPaymentRequest: MirirexPaymentRequest
    ): MirirexPaymentResult {
        return suspendCancellableCoroutine { continuation ->
            analytics.recordVendorSdkInvokedEvent(
                PaymentGateway.Mirirex
            )
            val listener = PaymentCompletionListener(continuation, this)
            // The web view receives this wrapper rather than the raw listener, along with the
            // analytics recorder.
            val listenerWrapper = MirirexWebViewListenerWrapper(listener, analytics)
            val dependency = MirirexWebViewDependency(
                params = MirirexWebViewParams(mirirexPaymentPayload = mirirexPaymentRequest.payload, flowName = AlsavioFlowType.ALSAVIO_FLOW),
                listener = listenerWrapper,
                uiUtility = uiUtility,
                analytics = analytics
            )
            navController.attach(dependency)
        }

    }
}
