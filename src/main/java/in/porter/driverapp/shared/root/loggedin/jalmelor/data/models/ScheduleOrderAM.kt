/*
 * Describes a scheduled order decoded from JSON, mapping snake_case keys onto properties and
 * nesting the service, route, amount and acceptance models; only the order tags may be missing,
 * defaulting to null.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleOrderAM(
  @SerialName("schedule_order_id")
  val orderId: Int,

  @SerialName("scheduled_date")
  val scheduledDate: String,

  @SerialName("schedule_start_time")
  val scheduledStartTime: String,

  @SerialName("schedule_end_time")
  val scheduledEndTime: String,

  @SerialName("service_details")
  val serviceDetails: ServiceDetailsAM,

  @SerialName("route_details")
  val orderAddressDetails: OrderAddressDetailsAM,

  @SerialName("total_amount")
  val totalAmount: OrderTotalAmountAM,

  @SerialName("accept_details")
  val acceptanceConfig: AcceptanceConfigAM,

  @SerialName("driver_assignment_type")
  val driverAssignmentType: DriverAssignmentTypeAM,

  @SerialName("order_tags")
  val sourceTags: List<SourceTagAM>? = null,
) {
  /**
   * With no SerialName, each constant is encoded by its own name, so the JSON must hold exactly
   * DRIVER_PICK or EXPRESS_OR_DRIVER_PICK.
   */
  @Serializable
  enum class DriverAssignmentTypeAM {
    DRIVER_PICK,
    EXPRESS_OR_DRIVER_PICK,
  }
}
