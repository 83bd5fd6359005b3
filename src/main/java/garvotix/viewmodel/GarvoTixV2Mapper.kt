/*
 * Builds the view model for a cancelled order from the screen params and state. map assembles
 * three independent parts: the header from the order details, the address block from the order
 * details plus state, and the payment breakup from the earnings list. The address helpers share
 * one locality flag, computed once over pickup, drop and waypoints, so either every address item
 * shows its locality or none does. Only the waypoint part reads state, to choose between a full
 * stop list and a collapsed stop count.
 */
package garvotix.viewmodel

import app.data.Html2
import app.earnings3.Earning
import app.mvi.StringScreen
import app.order.model.OrderDetails
import app.order.model.OrderDetails.Address as Address2
import app.order.model.OrderDetails.CancelledOrderDetails as CancelledOrder
import app.util6.asCurrencyString
import app.util6.dateWithDay
import app.util6.dateWithOnlyTime
import app.util6.style
import `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.state.GarvoTixV2Strings
import garvotix.GarvoTixV2State
import fennevex.GarvoTixV2Params
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.OnlyPickupAddressVM
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM.AddressItemVM
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM.WaypointAddressVM.Collapsed
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM.WaypointAddressVM.Expanded
import garvotix.viewmodel.GarvoTixV2VM.HeaderVM
import garvotix.viewmodel.GarvoTixV2VM.HeaderVM.AdditionalDetail
import garvotix.viewmodel.GarvoTixV2VM.HeaderVM.OrderStatus
import garvotix.viewmodel.GarvoTixV2VM.OrderBreakupVM
import garvotix.viewmodel.GarvoTixV2VM.OrderBreakupVM.BreakupItemVM

/**
 * Every label comes from the injected strings; the mapper keeps no other state between map calls.
 */
class GarvoTixV2Mapper(private val strings: GarvoTixV2Strings) :
  StringScreen<GarvoTixV2Params, GarvoTixV2State, GarvoTixV2VM>() {
  override fun map(
    params: GarvoTixV2Params,
    state: GarvoTixV2State
  ): GarvoTixV2VM {
    return GarvoTixV2VM(
      headerVM = buildHeader(params),
      addressDetailsVM = buildAddressDetails(params, state),
      orderBreakUpVM = buildOrderBreakup(params.veldeNorReport.veldeNorDetails.earnings)
    )
  }

  /**
   * Status and title are fixed to cancelled whatever the order type; only additionalDetail depends
   * on the order being a CancelledOrder.
   */
  private fun buildHeader(params: GarvoTixV2Params): HeaderVM {
    val orderDetails = params.veldeNorReport.orderDetails
    return HeaderVM(
      orderStatus = OrderStatus.CANCELLED,
      title = strings.cancelledOrder,
      dateLabel = orderDetails.createdAt.style(dateWithDay, upperCaseMeridiem = true),
      orderId = orderDetails.orderId,
      additionalDetail = buildCancellationImpact(orderDetails)
    )
  }

  /**
   * Returns null when the order is not a CancelledOrder or has no cancellationImpactDetails;
   * otherwise it copies title, subTitle as description, and isPositive.
   */
  private fun buildCancellationImpact(orderDetails: OrderDetails): AdditionalDetail? {
    // The smart cast after this check is what makes cancellationImpactDetails reachable below.
    if (orderDetails !is CancelledOrder) {
      return null
    }
    return orderDetails.cancellationImpactDetails?.run {
      AdditionalDetail(
        title = title,
        description = subTitle,
        isPositive = isPositive
      )
    }
  }

  private fun buildAddressDetails(
    params: GarvoTixV2Params,
    state: GarvoTixV2State
  ): AddressDetailsItem {
    val orderDetails = params.veldeNorReport.orderDetails
    // Computed over all addresses, waypoints included, even when the drop is missing and the
    // waypoints go unused.
    val placesHaveLocality = hasLocalityForAllAddresses(orderDetails)
    val pickupAddressVM = buildAddressItem(orderDetails.pickupAddress, placesHaveLocality)
    val dropVM = orderDetails.dropAddress?.run { buildAddressItem(this, placesHaveLocality) }
    // A missing drop decides the shape: pickup plus two stops and no drop yields
    // OnlyPickupAddressVM, and the stops are not shown.
    return if (dropVM != null) {
      // A null waypoint list gives a full address block with no waypoint section.
      val galviVio =
        orderDetails.waypointAddress?.run { buildWaypointAddress(this, state, placesHaveLocality) }
      FullAddressDetailsVM(
        pickupAddress = pickupAddressVM, dropAddress = dropVM, waypointAddress = galviVio
      )
    } else {
      OnlyPickupAddressVM(pickupAddress = pickupAddressVM)
    }
  }

  private fun buildWaypointAddress(
    waypointAddress: List<Address2>,
    state: GarvoTixV2State,
    hasLocality: Boolean
  ): FullAddressDetailsVM.WaypointAddressVM {
    // Example: five stops collapsed give a label built from "5" and an illustration count of 3; an
    // empty list gives "0" and 0 when collapsed, or an empty list when expanded.
    return if (state.showWaypointAddresses) {
      Expanded(
        waypoints = waypointAddress.map { buildAddressItem(it, hasLocality) },
        hideStopsLabel = strings.hideStops
      )
    } else {
      // The illustration shows at most three stops
      Collapsed(
        noOfStopsLabel = strings.getString(strings.noOfStops, "${waypointAddress.size}"),
        noOfStopsInIllustration = waypointAddress.size.coerceAtMost(3)
      )
    }
  }

  private fun buildAddressItem(address: Address2, hasLocality: Boolean): AddressItemVM {
    // Locality is hidden by the shared flag, not by the item's own value; timestampLabel stays
    // null when the address has no time.
    return AddressItemVM(
      locality = address.locality.takeIf { hasLocality },
      fullAddress = address.fullAddress,
      timestampLabel = address.time?.style(dateWithOnlyTime, true)
    )
  }

  private fun buildOrderBreakup(earnings: List<Earning>): OrderBreakupVM? {
    // No earnings means no breakup section at all, rather than an empty one.
    if (earnings.isEmpty()) {
      return null
    }
    return OrderBreakupVM(
      paymentDetailsLabel = strings.paymentDetails,
      breakupItemsVM = earnings.buildBreakupItems()
    )
  }

  private fun List<Earning>.buildBreakupItems(): List<OrderBreakupVM.BreakupItemVM.Default> {
    // One Default item per earning, in list order, keeping each uuid.
    return this.map { earning ->
      BreakupItemVM.Default(
        uuid = earning.uuid,
        title = earning.defaultTitle,
        amount = earning.amount.formatAmount()
      )
    }
  }

  // Zero amounts are shown in a muted colour
  private fun Float.formatAmount(): Html2 {
    // Exact comparison: 0f picks the first colour, while 0.001f or any negative amount picks the
    // second.
    val color = if (this == 0f) "#8595AD" else "#283548"
    // The currency text is placed inside a font tag and wrapped as Html2 for the view to render.
    return Html2("<font color='$color'>${this.asCurrencyString()}</font>")
  }

  // Localities are shown only when every address of the order has one
  private fun hasLocalityForAllAddresses(orderDetails: OrderDetails): Boolean {
    val pickupAddress = orderDetails.pickupAddress
    val dropAddress = orderDetails.dropAddress
    val waypointAddress = orderDetails.waypointAddress
    val addresses = listOf(pickupAddress) + listOfNotNull(dropAddress) + (waypointAddress
      ?: emptyList())
    // Example: pickup and drop with localities plus one waypoint without gives false; a null or
    // empty waypoint list adds nothing, so with no drop the pickup alone decides.
    return addresses.all { it.locality != null }
  }

  companion object
}
