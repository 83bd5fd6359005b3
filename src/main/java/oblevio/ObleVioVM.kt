/*
 * Pairs the order and customer details that ObleVioMapper builds for the screen.
 */
package oblevio

import pendingnotesvm.CustomerDetails
import pendingnotesvm.OrderDetailsVM

data class ObleVioVM(
  val orderDetails: OrderDetailsVM,
  val customerDetails: CustomerDetails
)
