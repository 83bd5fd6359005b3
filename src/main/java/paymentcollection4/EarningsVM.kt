/*
 * One earnings entry held as three strings for display.
 */
package paymentcollection4

data class EarningsVM(
  val label: String,
  val amount: String,
  val type: String
)
