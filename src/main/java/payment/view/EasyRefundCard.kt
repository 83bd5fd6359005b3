/*
 * Closed hierarchy for payment context cards shown on the payment screen.
 */
package payment.view

sealed class EasyRefundCard {
  data class EasyRefundCardVM(
    val title: String,
    val info: String
  ): EasyRefundCard()
}
