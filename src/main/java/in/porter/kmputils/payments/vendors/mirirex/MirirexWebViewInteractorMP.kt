/*
 * Drives a Mirirex payment web view: once the interactor becomes active, it asks the presenter to
 * load the payload from params, then watches the presenter's page-load and completion flows. A
 * true page-load signal dismisses the loader and records vendor screen visibility in analytics.
 * Each completion result that carries a payment id is logged and handed to the optional listener
 * as success or failure by its status, while results without an id are only logged. The inner
 * helper classes reach the outer presenter, params, listener, uiUtility and analytics directly, so
 * they share the interactor's state and lifetime.
 */
package `in`.porter.kmputils.payments.vendors.mirirex

import app.mirirex.MirirexPayment
import app.mirirex.MirirexPaymentMapper
import app.mirirex.MirirexPaymentModel
import app.payment.mirirex.MirirexSdkResult
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import location.state.EmptyState
import location.state.StateProvider
import logger.android.LoggerProvider
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import payment4.MirirexWebViewParams
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

class MirirexWebViewInteractorMP(
    dispatchers: StateVMDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateProvider,
    vmMapper: MirirexPaymentMapper,
    localeStream: Flow<Locale>,
    private val presenter: MirirexPayment,
    private val params: MirirexWebViewParams,
    private val listener: MirirexWebViewListener?,
    internal val uiUtility: UiActions,
    internal val analytics: PaymentAnalyticsRecorder,
) : BaseStateVMInteractorV2<MirirexWebViewParams, EmptyState, MirirexPaymentModel>(
    dispatchers, exceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {
    companion object : LoggerProvider

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each task gets its own coroutine because collect suspends for as long as its flow keeps
        // running; if the calls ran in sequence in one coroutine, the later observers could be
        // held back indefinitely.
        launch { PayloadLoader().invoke() }

        launch { PaymentResultObserver().invoke() }

        launch { PageLoadObserver().invoke() }
    }

    internal inner class PayloadLoader {
        fun invoke() {
            this@MirirexWebViewInteractorMP.presenter.load(
                mirirexPaymentPayload = this@MirirexWebViewInteractorMP.params.mirirexPaymentPayload
            )
        }
    }

    internal inner class PageLoadObserver {
        suspend fun invoke() {
            this@MirirexWebViewInteractorMP.presenter.onPageLoadStarted().collect(
                LoadingStateCollector()
            )
        }

        /**
         * Ignores false emissions; every true emission dismisses the loader and records a
         * visibility event for the Mirirex gateway.
         */
        internal inner class LoadingStateCollector: FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    this@MirirexWebViewInteractorMP.uiUtility.dismissLoader()
                    this@MirirexWebViewInteractorMP.analytics.recordVendorScreenVisibility(
                        vendor = PaymentGateway.Mirirex
                    )
                }
            }
        }
    }

    internal inner class PaymentResultObserver {
        suspend fun invoke() {
            this@MirirexWebViewInteractorMP.presenter.onCompletion().collect(sdkResultCollector)
        }

        /**
         * Turns each completion result into a log line and, when it has a payment id, a listener
         * callback.
         */
        private val sdkResultCollector = object : FlowCollector<MirirexSdkResult> {
            override suspend fun emit(value: MirirexSdkResult) {
                // A result with no payment id never reaches the listener, whatever its status.
                if (value.paymentId == null) {
                    logger.debug(
                        message = { "Mirirex Payment result is empty" },
                        tag = "MirirexWebViewInteractorMP",
                    )
                } else {
                    logger.debug(
                        message = { "Received Mirirex Payment Status: ${value.status} with paymentId: ${value.paymentId}" },
                        tag = "MirirexWebViewInteractorMP",
                    )
                    notifyPaymentResult(paymentId = value.paymentId, status = value.status)
                }
            }
        }

        // Statuses "0" and "1" are reported as success, anything else as failure.
        private fun notifyPaymentResult(paymentId: String?, status: String?) {
            // A null status or any other value, such as "2", falls to the else branch and is
            // reported as a failure; with a null listener, nothing is notified.
            when (status) {
                "0", "1" -> {
                    paymentId
                        ?.let {
                            this@MirirexWebViewInteractorMP.listener?.onPaymentSuccess(paymentId = it)
                        }
                }
                else -> {
                    paymentId
                        ?.let {
                            this@MirirexWebViewInteractorMP.listener?.onPaymentFailure(paymentId = it)
                        }
                }
            }
        }
    }
}

/**
 * Receives the payment id of Mirirex payments that complete with an id, split into success and
 * failure callbacks.
 */
interface MirirexWebViewListener {
    fun onPaymentSuccess(paymentId: String)
    fun onPaymentFailure(paymentId: String)
    fun onPaymentCancelled()
}
