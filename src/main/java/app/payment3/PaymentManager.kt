/*
 * Runs payment collection and payment SDK setup by delegating to injected use cases, with logging,
 * analytics and error reporting around each call. initPaymentSdk fetches a config for a version,
 * hands its vendors to the repository, then initializes the SDK with that config. collectPayment
 * turns an order id and booking type into a request, collects it and parses the response into a
 * payment state. Both start a component session first and turn non-cancellation failures into a
 * fallback value (false or Idle) after passing them to RecordingExceptionHandler.
 */
package app.payment3

import app.common.RecordingExceptionHandler
import kotlinx.coroutines.CoroutineName
import app.payment4.CollectPayment
import app.payment4.GetPaymentConfig
import app.payment4.PGSDK
import app.payment4.ParsePaymentResult
import app.payment4.PaymentSdkInitializer
import app.payment4.PaymentSessionContract
import app.session3.PorterSessionManager
import app.vendors.PaymentVendorRepository
import resources.BookingType
import `in`.porter.kmputils.payments.data.models.PaymentCollectRequest
import `in`.porter.kmputils.payments.data.models.toPaymentRequest
import `in`.porter.kmputils.payments.exceptions.CollectPaymentException
import `in`.porter.kmputils.payments.exceptions.InitPaymentException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import payments.PaymentAnalyticsRecorder
import payment.mapping.PaymentState2 as PaymentState

class PaymentManager(
    private val initPaymentSdkUseCase: PaymentSdkInitializer,
    private val collectPaymentUseCase: CollectPayment,
    private val resetPaymentSdkUseCase: PGSDK,
    private val parsePaymentResultUseCase: ParsePaymentResult,
    private val analytics: PaymentAnalyticsRecorder,
    private val addCardUseCase: PaymentSessionContract,
    private val getPaymentConfigUseCase: GetPaymentConfig,
    private val paymentVendorRepo: PaymentVendorRepository,
    coroutineScope: CoroutineScope,
) : CoroutineScope,
    PaymentSdkBridge {
    /**
     * In a context sum, later elements replace earlier ones, so a dispatcher in the caller's
     * context overrides Default. The caller's Job is carried over too, so cancelling the caller's
     * scope cancels work launched here.
     */
    private val scope =
        CoroutineScope(Dispatchers.Default + coroutineScope.coroutineContext + CoroutineName("PaymentManager"))
    /**
     * Anything launched on this manager as a CoroutineScope runs in the combined context built
     * above.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object : LoggerProvider

    private fun buildCollectPaymentMessage(orderId: String, paymentUseCase: BookingType) =
        "collectPayment called with orderId: $orderId, paymentUseCase: $paymentUseCase"

    private val initPaymentSdkMessage = "initPaymentSdk called"

    private val initPaymentSdkFailureMessage = "exception in initPaymentSdk"

    // Records the failure as an InitPaymentException
    private suspend fun reportInitFailure(exception: Exception) {
        // The report never reaches initPaymentSdk's caller and leaves this scope's Job running.
        RecordingExceptionHandler(
            InitPaymentException(exception, initPaymentSdkFailureMessage)
                .withStatusCode()
        )
    }

    override suspend fun collectPayment(
        orderId: String,
        paymentUseCase: BookingType
    ): PaymentState {
        PorterSessionManager.startComponentSession("PaymentManager")
        logger.debug(
            message = { buildCollectPaymentMessage(orderId, paymentUseCase) },
            tag = "PaymentManagerImpl"
        )
        // The order id and use case are handed to analytics before the invoked event is recorded.
        analytics.setValues(orderId, paymentUseCase)
        analytics.recordMuneemjeeInvokedEvent()
        // runCatching also catches CancellationException, so it is rethrown to keep cancelling
        // the caller mid-collect.
        val result = runCatching {
            // Building, collecting and parsing share one runCatching, so a failure at any of the
            // three steps ends in the same report and fallback.
            val collectRequest = PaymentCollectRequest(orderId, paymentUseCase)
            val request = collectRequest.toPaymentRequest()
            val response = collectPaymentUseCase(request)
            parsePaymentResultUseCase(response)
        }.onFailure {
            if (it is CancellationException) throw it
        }.apply {
            // apply returns the same Result, so getOrElse below still sees the failure after it is
            // reported.
            exceptionOrNull()
                ?.let {
                    RecordingExceptionHandler(
                        CollectPaymentException(
                            "Error occurred during collectPayment for orderId: $orderId",
                            it
                        )
                            .withStatusCode()
                    )
                }
        }.getOrElse {
            // Any non-cancellation failure, from request mapping through parsing, yields Idle
            // rather than an exception.
            PaymentState.Idle
        }
        return result
    }

    override suspend fun initPaymentSdk(isRTL: Boolean, configVersion: Int): Boolean = try {
        PorterSessionManager.startComponentSession("PaymentManager")
        logger.debug(
            message = { initPaymentSdkMessage },
            tag = "PaymentManagerImpl"
        )
        val paymentConfig = getPaymentConfigUseCase.getConfig(configVersion)
        // Vendors are updated before SDK init runs, so the repository keeps the new vendors even
        // if init then fails or returns false.
        paymentVendorRepo.updateVendors(paymentConfig.vendors)
        initPaymentSdkUseCase(paymentConfig, isRTL)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The raw exception goes to RecordingExceptionHandler here, and reportInitFailure then
        // passes it again wrapped in InitPaymentException.
        RecordingExceptionHandler(e)
        analytics.recordSdkInitFailure(null, e.message.toString())
        reportInitFailure(e)
        logger.error(
            throwable = e,
            message = { initPaymentSdkFailureMessage },
            tag = "PaymentManagerImpl"
        )
        // Callers see only false. The cause goes to the handler, analytics, the wrapped report
        // and the log.
        false
    }

    /**
     * This calls the named resetPGSDK method on the PGSDK object, while resetPaymentSdk below
     * invokes the same object as a function.
     */
    override fun resetPGSDK() = resetPaymentSdkUseCase.resetPGSDK()

    override fun resetPaymentSdk() {
        resetPaymentSdkUseCase()
    }
}
