/*
 * Runs one payment from start to finish. It creates the payment on the server, builds a
 * vendor-specific request from the response, hands that request to the SDK launcher, and then asks
 * the result handler for the final outcome. A loader stays visible the whole time, and for the Tap
 * gateway it is replaced by a sixty-second full-screen loader while the status is resolved. Any
 * exception becomes a PaymentFailure, and the finally block dismisses both loaders.
 */
package app.payment4

import app.common.RecordingExceptionHandler
import app.payments2.PaymentsApi
import app.ui2.UiActions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import logger.android.LoggerProvider
import payment.mapping.PaymentOutcome
import payment.mapping.TypedPayload
import payment.mapping.getRequestForVendor
import resources.PaymentGateway

class CollectPaymentImpl(
    private val paymentService: PaymentsApi,
    private val launchPaymentSDK: PaymentPayloadHandler,
    private val uiUtility: UiActions,
    private val json: Json,
    private val getPaymentStatus: PaymentResultHandler,
    coroutineContext: CoroutineContext,
) : CollectPayment,
    CoroutineScope by CoroutineScope(coroutineContext) {
    private fun dismissLoaders() {
        uiUtility.dismissLoader()
        uiUtility.dismissFullScreenLoader()
    }

    override suspend fun <T> invoke(request: TypedPayload<T>): PaymentOutcome {
        try {
            uiUtility.showLoader()
            // The payload is encoded with the serializer carried by the request, because the
            // element type T is not otherwise known here.
            logger.info { "invoke called with request: ${json.encodeToString(request.payloadSerializer, request.payload)}" }
            val createPaymentResponse = paymentService.createPayment(request)
            logger.debug { "createPayment complete: response:$createPaymentResponse" }

            val requestForPaymentSDK =
                createPaymentResponse.orderData.vendor.getRequestForVendor(
                    createPaymentResponse = createPaymentResponse,
                    json = json,
                )
            val vendorPayResult = launchPaymentSDK(requestForPaymentSDK)
            logger.debug { "`Vendor Payment complete. result: $vendorPayResult" }

            // The first loader is dismissed before the post-payment loader is chosen, so only one
            // loader shows while the status is fetched.
            uiUtility.dismissLoader()
            if (createPaymentResponse.orderData.vendor == PaymentGateway.Tap) {
                uiUtility.showFullScreenLoader(
                    duration = 60_000L,
                    titleMessage = "We are processing your payment",
                    subTitleMessage = "Please don’t press the back button or \n refresh this page",
                )
            } else {
                uiUtility.showLoader()
            }
            return getPaymentStatus(createPaymentResponse, vendorPayResult)
        } catch (e: Exception) {
            // This catches failures from the server call, the SDK launch and the status handler
            // alike; they are returned as an outcome instead of being rethrown.
            RecordingExceptionHandler.invoke(e)
            logger.error(e) { "CollectPayment failure" }
            return PaymentOutcome.PaymentFailure(exception = e)
        } finally {
            // The finally block runs after both the return and the catch path, so no loader is
            // left on screen once invoke ends.
            dismissLoaders()
        }
    }

    companion object : LoggerProvider
}
