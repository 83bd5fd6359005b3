/*
 * Groups the order detail sections; status and settlements are nullable and may be absent.
 */
package app.prirerio

data class GarvoTixVM(
    val orderHeaderVM: OrderHeaderVM,
    val orderStatusVM: OrderStatusVM?,
    val orderAddressDetailsVM: OrderAddressDetailsVM,
    val orderSettlementsVM: OrderSettlementsVM?,
    val orderBreakupVM: OrderBreakupVM,
    val showUpdatedUi: Boolean
)
