/*
 * Reports a vendor SDK's payment result to the backend and turns the reply into a PaymentOutcome.
 * invoke first builds a ProcessPaymentRequest. For the ElteNoFailure case it builds a Tap request
 * here and fills in a missing charge id; every other result maps itself through
 * getProcessPaymentRequest. processPayment then sends the request, logs it and records analytics
 * under the order's vendor. It turns any exception into a failure outcome rather than throwing it.
 */
package app.payment4

import app.common.RecordingExceptionHandler
import app.payments.tap.GetChargeIdUseCase
import app.payments2.PaymentsApi
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.ProcessPaymentResponse
import logger.android.logger
import payments.PaymentAnalyticsRecorder
import payment.mapping.PaymentFailureResult
import payment.mapping.PaymentOutcome
import payment.mapping.PaymentResult
import payment.mapping.getProcessPaymentRequest
import payment.mapping.toVendorPaymentStatus
import resources.PaymentGateway

class PaymentStatusProcessor(
  private val getChargeId: GetChargeIdUseCase,
  private val paymentService: PaymentsApi,
  private val analytics: PaymentAnalyticsRecorder
) : PaymentResultHandler {
  private fun tapFailureLogMessage(e: PaymentFailureResult.ElteNoFailure): String = "getProcessPaymentRequestForTapFailure: $e"
  /**
   * ElteNoFailure results are always sent with gateway Tap, whatever vendor the order data names.
   */
  private suspend fun getProcessPaymentRequestForTapFailure(
    createPaymentResponse: CreatePaymentResponse,
    vendorPaymentResult: PaymentFailureResult.ElteNoFailure
  ): ProcessPaymentRequest {
    logger().debug(message = { tapFailureLogMessage(vendorPaymentResult) }, tag = "GetPaymentStatusImpl")
    // Look the charge id up when the SDK result carries none
    val chargeId = vendorPaymentResult.chargeId.ifEmpty {
      getChargeId(createPaymentResponse)
    }
    return ProcessPaymentRequest.ElteNoFailureRequest(
      createPaymentResponse.merchantRefId,
      vendorPaymentResult.toVendorPaymentStatus(),
      PaymentGateway.Tap,
      chargeId
    )
  }

  private fun processSuccessLogMessage(response: ProcessPaymentResponse): String = "ProcessPayment call success. response: $response"
  private fun processFailureLogMessage(): String = "ProcessPayment call failure"
  private suspend fun processPayment(
    orderStatusRequest: ProcessPaymentRequest,
    createPaymentResponse: CreatePaymentResponse
  ): PaymentOutcome {
    return try {
      val response = paymentService.processPayment(orderStatusRequest)
      logger().debug(message = { processSuccessLogMessage(response) }, tag = "GetPaymentStatusImpl")
      // Analytics success is recorded only after processPayment returns, so a failed call never
      // counts as a success.
      analytics.recordPaymentResultSuccess(createPaymentResponse.orderData.vendor)
      PaymentOutcome.PaymentInfo(response.token)
    } catch (e: Exception) {
      // On failure the exception goes to RecordingExceptionHandler, then to the error log, then to
      // analytics with e.message as text. A null message becomes the string "null".
      RecordingExceptionHandler(e)
      logger().error(e, message = { processFailureLogMessage() }, tag = "GetPaymentStatusImpl")
      analytics.recordPaymentResultFailure(createPaymentResponse.orderData.vendor, e.message.toString())
      PaymentOutcome.PaymentFailure(e)
    }
  }

  override suspend operator fun invoke(
    createPaymentResponse: CreatePaymentResponse,
    vendorPaymentResult: PaymentResult
  ): PaymentOutcome {
    // Only ElteNoFailure takes the local path. Any other PaymentResult, including other failure
    // types, maps itself using the merchant ref id and the order's vendor.
    val orderStatusRequest = when (vendorPaymentResult) {
      is PaymentFailureResult.ElteNoFailure -> {
        getProcessPaymentRequestForTapFailure(createPaymentResponse, vendorPaymentResult)
      }
      else -> {
        vendorPaymentResult.getProcessPaymentRequest(
          createPaymentResponse.merchantRefId,
          createPaymentResponse.orderData.vendor
        )
      }
    }
    return processPayment(orderStatusRequest, createPaymentResponse)
  }
}
