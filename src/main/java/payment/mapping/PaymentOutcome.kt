/*
 * An outcome holds either a status token or a privately kept exception.
 */
package payment.mapping

sealed class PaymentOutcome {
  data class PaymentInfo(val statusToken: String) : PaymentOutcome()
  data class PaymentFailure(private val exception: Exception) : PaymentOutcome()
}
