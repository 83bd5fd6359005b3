/*
 * Immutable view state for the screen: a header, an address block that is either pickup only or
 * full with optional waypoints, and an optional payment breakup.
 */
package garvotix.viewmodel

import app.data.Html2

data class GarvoTixV2VM(
  val headerVM: HeaderVM,
  val addressDetailsVM: AddressDetailsItem,
  val orderBreakUpVM: OrderBreakupVM?
) {
  sealed class AddressDetailsItem {
    /**
     * Used when the order has no drop; it reuses the item type nested in FullAddressDetailsVM.
     */
    data class OnlyPickupAddressVM(val pickupAddress: FullAddressDetailsVM.AddressItemVM) : AddressDetailsItem()
    data class FullAddressDetailsVM(
      val pickupAddress: AddressItemVM,
      val dropAddress: AddressItemVM,
      val waypointAddress: WaypointAddressVM?
    ) : AddressDetailsItem() {
      data class AddressItemVM(
        val locality: String?,
        val fullAddress: String,
        val timestampLabel: String?
      )

      /**
       * Collapsed carries a count label and the number of stops to draw; Expanded carries every
       * stop plus the label for hiding them.
       */
      sealed class WaypointAddressVM {
        data class Collapsed(
          val noOfStopsLabel: String,
          val noOfStopsInIllustration: Int
        ) : WaypointAddressVM()

        data class Expanded(
          val waypoints: List<AddressItemVM>,
          val hideStopsLabel: String
        ) : WaypointAddressVM()
      }
    }
  }

  data class HeaderVM(
    val orderStatus: OrderStatus,
    val title: String,
    val dateLabel: String,
    val orderId: String,
    val additionalDetail: AdditionalDetail?
  ) {
    enum class OrderStatus { CANCELLED }
    data class AdditionalDetail(
      val title: String,
      val description: String,
      val isPositive: Boolean
    )
  }

  data class OrderBreakupVM(
    val paymentDetailsLabel: String,
    val breakupItemsVM: List<BreakupItemVM>
  ) {
    sealed class BreakupItemVM {
      /**
       * amount is Html2 markup rather than plain text.
       */
      data class Default(val uuid: String, val title: String, val amount: Html2) :
        BreakupItemVM()
    }
  }
}
