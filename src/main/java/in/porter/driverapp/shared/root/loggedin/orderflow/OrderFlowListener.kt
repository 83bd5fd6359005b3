/*
 * Callbacks through which an order flow reports its outcome: success, the two kinds of
 * cancellation (the general one may carry an optional alert message), or completion with a
 * customer rating.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

interface OrderFlowListener {
  fun endJobSuccess()
  fun cancelled(alertMsg: String? = null)
  fun mideTiaCancelled()
  fun completed(customerRating: Float, mideTiaId: String?)
}
