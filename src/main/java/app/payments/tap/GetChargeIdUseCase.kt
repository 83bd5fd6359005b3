/*
 * Polls the payment service for the vendor payment id of a created payment. It takes the first
 * PaymentConfig the stream emits, or a default one if the stream ends empty. It logs the inputs
 * and then calls verifyPaymentStatus with the response's merchantRefId, once every apiPollingTime
 * seconds, until an id arrives or totalPollingTime runs out.
 */
package app.payments.tap

import payment.config.PaymentConfigStreamProvider
import `in`.porter.kmputils.payments.config.PaymentConfig
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.VerifyPaymentRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import logger.android.logger
import payments2.PaymentApiClient
import kotlin.time.Duration.Companion.seconds

class GetChargeIdUseCase(
    private val paymentHttpService: PaymentApiClient,
    private val paymentConfigStreamProvider: PaymentConfigStreamProvider
) {

    suspend operator fun invoke(
        createPaymentResponse: CreatePaymentResponse
    ): String {
        var vendorPaymentId = ""
        val paymentConfig = paymentConfigStreamProvider.getPaymentConfig().firstOrNull() ?: run {
            PaymentConfig()
        }
        // The message is passed as a lambda, so the string is built only when the logger invokes
        // it.
        logger().debug(
            message = { buildLogMessage(createPaymentResponse, paymentConfig) },
            tag = "GetChargeID"
        )
        val verifyPaymentRequest = VerifyPaymentRequest(
            merchantRefId = createPaymentResponse.merchantRefId
        )
        // The counter starts one interval in and grows before each call. With apiPollingTime 3 and
        // totalPollingTime 15, calls happen at counts 6, 9, 12 and 15: four calls over 12 seconds.
        var count = paymentConfig.loaderScreenConfig.apiPollingTime
        val totalCount = paymentConfig.loaderScreenConfig.totalPollingTime

        // Poll the payment status until a vendor payment id arrives or the polling time runs out
        while (count < totalCount) {
            count += paymentConfig.loaderScreenConfig.apiPollingTime
            // Each wait comes before its call, so the first check happens one interval after
            // invoke starts.
            delay(paymentConfig.loaderScreenConfig.apiPollingTime.seconds)
            val verifyPaymentStatusResponse =
                paymentHttpService.verifyPaymentStatus(verifyPaymentRequest)
            vendorPaymentId = verifyPaymentStatusResponse.vendorPaymentId
            if (vendorPaymentId.isNotEmpty()) return vendorPaymentId
        }

        // Reached only when polling ends without an id, so the caller gets the empty string.
        return vendorPaymentId

    }

    companion object {

        private fun buildLogMessage(
            createPaymentResponse: CreatePaymentResponse,
            paymentConfig: PaymentConfig
        ): String {
            val response = createPaymentResponse
            return "GetChargeID: $response and paymentConfig = $paymentConfig"
        }
    }

}
