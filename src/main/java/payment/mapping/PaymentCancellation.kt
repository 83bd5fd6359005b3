package payment.mapping

/**
 * Has one case per gateway. Mirirex and Checkout carry no identifier, and Dortarix is a plain object.
 */
sealed class PaymentCancellation : PaymentResult() {
  data object MirirexPaymentCancelled : PaymentCancellation()
  data class ElteNoCancelled(val chargeId: String) : PaymentCancellation()
  data class SyviNoPaymentCancelled(val tranId: String, val msg: String) : PaymentCancellation()
  object DortarixPaymentCancelled : PaymentCancellation()
  data object CheckoutPaymentCancelled : PaymentCancellation()
}
