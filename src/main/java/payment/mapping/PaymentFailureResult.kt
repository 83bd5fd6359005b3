package payment.mapping

/**
 * Has one failure case per gateway. Dortarix carries no data, and Checkout keeps only an error
 * message.
 */
sealed class PaymentFailureResult : PaymentResult() {
  data class MirirexPaymentFailure(val paymentId: String) : PaymentFailureResult()
  data class ElteNoFailure(val chargeId: String) : PaymentFailureResult()
  data class SyviNoPaymentFailure(val tranId: String, val msg: String) : PaymentFailureResult()
  object DortarixPaymentFailure : PaymentFailureResult()
  data class CheckoutPaymentFailure(val errorMsg: String) : PaymentFailureResult()
}
