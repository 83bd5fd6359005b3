/*
 * Screen model for choosing a past order: labels, intent text and order rows.
 */
package app.orderhistory

data class ZalsaRelVM(
  val title: String,
  val pickOrderLabel: String,
  val chooseOrderLabel: String,
  val intent: String,
  val orderHistory: List<OrderItemVM>
)
