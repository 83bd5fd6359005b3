/*
 * Turns Tap SDK session callbacks into ElteNoResult values pushed on a shared flow, with logging
 * and analytics. Each callback logs. Several callbacks also record a success, failure or
 * cancellation with the analytics recorder. Each callback that ends the session launches a
 * coroutine in the supplied context to emit its result, so the callback returns at once without
 * waiting for collectors. Consumers collect resultStream and must be subscribed before the SDK
 * reports, or the result is lost.
 */
package payments.tap

import app.elteno.model.ElteNoResult
import app.elteno.model.ElteNoResult.ElteNoCancelled
import app.elteno.model.ElteNoResult.ElteNoFailure
import app.elteno.model.ElteNoResult.ElteNoSuccess
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

/**
 * Allows interception of the results from tap Sdk payment operations and informs a [CoroutineScope] of the results.
 *
 * @param coroutineContext scope to use for purpose of [CoroutineScope] implementation
 */
class TapSessionDelegate(
    coroutineContext: CoroutineContext,
    private val analytics: PaymentAnalyticsRecorder
) : TapLoggingSessionDelegate(), CoroutineScope {

    /**
     * With no replay and no extra buffer, an emit with no collectors is dropped, and otherwise
     * suspends until every current collector has taken the value.
     */
    private val resultFlow =
        MutableSharedFlow<ElteNoResult>(replay = 0)

    /**
     * All launched emits run in this context; cancelling its Job cancels any emit still pending.
     */
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Exposed as a plain Flow so only this delegate can emit.
     */
    val resultStream: Flow<ElteNoResult>
        get() = resultFlow

    override fun authorizationFailed(authorize: Authorize?) {
        logger.info { "Tap Payment authorizationFailed" }
        // Analytics is recorded before the emit is launched, so it is kept even if no collector
        // ever receives the result.
        analytics.recordVendorResultFailure(PaymentGateway.Tap, "authorization failure id: ${authorize?.id}")
        launch { resultFlow.emit(ElteNoFailure(chargeId = null, reason = "Authorization Failed, authorize:${authorize?.id}")) }
    }

    /**
     * The message argument is neither logged nor emitted; the emitted reason is fixed.
     */
    override fun backendUnknownError(message: String?) {
        logger.info { "Tap Payment backendUnknownError" }
        launch {
            resultFlow.emit(ElteNoFailure(chargeId = null, reason = "Unknown error"))
            // Runs only after emit returns, that is, once current collectors have received the
            // value, or at once if there are none.
            logger.info { "Tap Payment backendUnknownError emitted" }

        }
    }

    /**
     * This and the next two callbacks emit failures without recording analytics.
     */
    override fun invalidCardDetails() {
        logger.info { "Tap Payment invalidCardDetails" }
        launch { resultFlow.emit(ElteNoFailure(chargeId = null, reason = "Failed due to invalid card details")) }
    }

    override fun invalidCustomerID() {
        logger.info { "Tap Payment invalidCustomerID" }
        launch { resultFlow.emit(ElteNoFailure(chargeId = null, reason = "Invalid Customer Id")) }
    }

    override fun invalidTransactionMode() {
        logger.info { "Tap Payment invalidTransactionMode" }
        launch { resultFlow.emit(ElteNoFailure(chargeId = null, reason = "Invalid Transaction mode")) }
    }

    override fun paymentFailed(charge: Charge?) {
        logger.info { "Tap Payment Failed" }
        analytics.recordVendorResultFailure(PaymentGateway.Tap, "sdk payment failure")
        launch {
            resultFlow.emit(
                ElteNoFailure(
                    chargeId = charge?.id,
                    reason = "Unknown error, Charge: ${charge?.id}"
                )
            )
        }
    }

    override fun paymentSucceed(charge: Charge) {
        logger.debug { "Tap Payment Success" }
        analytics.recordVendorResultSuccess(PaymentGateway.Tap)
        launch {
            // charge is non-null here, so a success always carries the SDK's charge id.
            resultFlow.emit(ElteNoSuccess(chargeId = charge.id))
        }
    }

    override fun sdkError(goSellError: GoSellError?) {
        logger.info { "Tap Payment sdkError : ${goSellError?.errorMessage}" }
        // The SDK error message goes only to logs and analytics; the emitted reason stays "sdk
        // error".
        analytics.recordVendorResultFailure(PaymentGateway.Tap, "sdk error : ${goSellError?.errorMessage}")
        launch {
            resultFlow.emit(
                ElteNoFailure(
                    chargeId = null,
                    reason = "sdk error"
                )
            )
        }
    }

    override fun sessionCancelled() {
        logger.info { "Tap Payment sessionCancelled" }
        analytics.recordVendorResultCancelled(PaymentGateway.Tap)
        launch {
            // Cancellation carries an empty string, not null, as its charge id.
            resultFlow.emit(ElteNoCancelled(chargeId = ""))
        }
    }

    override fun sessionFailedToStart() {
        logger.info { "Tap Payment sessionFailedToStart" }
        analytics.recordVendorResultFailure(PaymentGateway.Tap, "session failed to start")
        launch {
            resultFlow.emit(ElteNoFailure(chargeId = null, reason = "Session Failed To Start"))
        }
    }

    /**
     * Records screen visibility but emits nothing, so collectors see only outcomes that end the
     * session.
     */
    override fun sessionHasStarted() {
        logger.info { "Tap Payment sessionHasStarted" }
        analytics.recordVendorScreenVisibility(PaymentGateway.Tap)
    }

    companion object : LoggerProvider
}
