/*
 * Builds the order-picking screen model from ZalsaRelParams: labels come from strings, the intent
 * text comes from params, and each order in the response becomes one OrderItemVM. The EmptyState
 * argument is never read, so the output depends only on params and strings.
 */
package app.orderhistory

import app.zalsarel.ZalsaRelParams
import app.mvi.StateMapper
import com.soywiz.klock.DateTime
import emptystate3.EmptyState
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.view.ZalsaRelStrings

class ZalsaRelMapper(private val strings: ZalsaRelStrings) :
  StateMapper<ZalsaRelParams, EmptyState, ZalsaRelVM> {

  companion object {}

  override fun map(params: ZalsaRelParams, state: EmptyState): ZalsaRelVM {
    // A missing ordersResponse or a null orders list gives an empty history rather than an error.
    return with(params) {
      ZalsaRelVM(
        title = strings.title,
        pickOrderLabel = strings.pickOrderLabel,
        chooseOrderLabel = strings.chooseOrderLabel,
        intent = intent.intent,
        orderHistory = mapOrderHistory(ordersResponse?.orders.orEmpty())
      )
    }
  }

  /**
   * Keeps the input order of the list; fare and category pass through unchanged, and both
   * addresses come from fullAddress via toString.
   */
  private fun mapOrderHistory(orderHistory: List<Order>): List<OrderItemVM> {
    // Dates appear in device-local time as day, short month name, year and 12-hour time with an
    // AM/PM marker.
    return orderHistory.map { order ->
      OrderItemVM(
        crn = order.crn,
        date = DateTime(order.tripAcceptedTime)
          .local
          .format("dd MMM yyyy, hh:mm a"),
        fare = order.fare,
        category = order.category,
        pickupAddress = order.pickupAddress.fullAddress.toString(),
        dropAddress = order.dropAddress.fullAddress.toString()
      )
    }
  }
}
