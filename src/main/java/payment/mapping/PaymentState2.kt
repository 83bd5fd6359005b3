/*
 * The state is either Idle or a success holding a private status token.
 */
package payment.mapping

sealed class PaymentState2 {
  object Idle : PaymentState2()

  data class PaymentSuccess(private val statusToken: String) : PaymentState2()
}
