/*
 * Groups the order's item, location and vehicle details, each of which may be null. The two
 * identifiers stay private.
 */
package app.ralvatix.model

data class RalvaTixOrderMetaData(
  private val orderCrn: String?,
  private val scheduleOrderId: String?,
  val itemInfo: RalvaTixItemInfo?,
  val locationInfo: List<ShiftingLocationInfo>?,
  val vehicleInfo: VehicleInfo?
)
