package app.veldenor.mapper

import app.earnings3.OrderDetails.CompletedOrderDetails
import app.prirerio.OrderAddressDetailsVM
import app.prirerio.OrderAddressDetailsVM.AddressItemVM
import app.util6.dateWithOnlyTime
import app.util6.style
import ui.assets.IconAsset
import ui.assets.ThemeColor
import viewmodels.label.TextLabelVM

/**
 * Builds the address rows of an order: the layout depends on whether the order has a drop.
 */
class OrderAddressDetailsVMMapper {

  fun map(orderDetails: CompletedOrderDetails, multipleWayPointMessage: String): OrderAddressDetailsVM =
    if (orderDetails.dropLocation != null) toDropDetails(orderDetails, multipleWayPointMessage)
    else toPickupOnlyDetails(orderDetails, multipleWayPointMessage)

  /**
   * A pickup-only row hides its timestamp; a single grey row stands in for all waypoints.
   */
  private fun toPickupOnlyDetails(orderDetails: CompletedOrderDetails, multipleWayPointMessage: String): OrderAddressDetailsVM {
    val pickupItem = AddressItemVM(
      timestampVisible = false,
      timestampLabel = null,
      icon = IconAsset.CircleSourceAddressGreen,
      infoLabel = TextLabelVM(orderDetails.pickupLocation.address, ThemeColor.CodGray)
    )
    return OrderAddressDetailsVM(listOfNotNull(pickupItem, waypointItem(orderDetails, multipleWayPointMessage)))
  }

  /**
   * The trip starts at the loading location (its start time); the waypoint row asks for a
   * timestamp but has none.
   */
  private fun toDropDetails(orderDetails: CompletedOrderDetails, multipleWayPointMessage: String): OrderAddressDetailsVM {
    val startItem = AddressItemVM(
      timestampVisible = true,
      timestampLabel = orderDetails.loadingLocation.time.style(dateWithOnlyTime, true),
      icon = IconAsset.CircleSourceAddressGreen,
      infoLabel = TextLabelVM(orderDetails.loadingLocation.address, ThemeColor.CodGray)
    )
    val dropItem = orderDetails.dropLocation?.let {
      AddressItemVM(
        timestampVisible = true,
        timestampLabel = it.time.style(dateWithOnlyTime, true),
        icon = IconAsset.CircleDestinationAddressRed,
        infoLabel = TextLabelVM(it.address, ThemeColor.CodGray)
      )
    }
    return OrderAddressDetailsVM(
      listOfNotNull(startItem, waypointItem(orderDetails, multipleWayPointMessage, timestampVisible = true), dropItem)
    )
  }

  private fun waypointItem(
    orderDetails: CompletedOrderDetails,
    multipleWayPointMessage: String,
    timestampVisible: Boolean = false
  ): AddressItemVM? =
    if (orderDetails.hadWaypoints) AddressItemVM(
      timestampVisible = timestampVisible,
      timestampLabel = null,
      icon = IconAsset.DashedCircleGrey,
      infoLabel = TextLabelVM(multipleWayPointMessage, ThemeColor.CodGrayAlpha_39)
    ) else null
}
