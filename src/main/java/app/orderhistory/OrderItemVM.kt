/*
 * Holds one past order's display fields, all already formatted as text.
 */
package app.orderhistory

data class OrderItemVM(
  val crn: String,
  val date: String,
  val fare: String,
  val category: String,
  val pickupAddress: String,
  val dropAddress: String
)
