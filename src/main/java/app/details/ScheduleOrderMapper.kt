/*
 * Builds the tray screen model from the tray state, and converts one tray order into the trimmed
 * form that the accept and go-to-trip sheets use. map copies the fixed strings, builds both tabs
 * from the current tab kind, and turns each order in state into a tile through the private
 * helpers. The tiles keep the order of state.orders and are not filtered by tab here. Tab colors
 * come from two fixed pairs, and the tab that matches the current tab kind gets the selected pair.
 */
package app.details

import app.ralvatix.model.ScheduleOrder
import app.ralvatix.model.ScheduleOrder.DriverAssignmentType
import app.ralvatix.model.ServiceDetails.ServiceType
import app.mvi.StringScreen
import app.schedule.waypoints.getRalvaTixItemDetailsVM
import app.schedule.waypoints.getGalviVioVM
import app.alvemex.AlveMexParams
import app.theme.ColorPalette
import booking.order.TrimmedOrderDetails
import color.Color2
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind
import orderflow.getFormattedTime
import schedule.ordertray.AlveMexState

class ScheduleOrderMapper(
    private val strings: ScheduleOrderStrings,
) : StringScreen<AlveMexParams, AlveMexState, AlveMexVM>() {
    override fun map(
        params: AlveMexParams,
        state: AlveMexState
    ): AlveMexVM {
        // The tabs list is always Open first, then Accepted, and each tab works out its own
        // selection.
        return AlveMexVM(
            title = strings.title,
            emptyOpenOrdersMessage = strings.emptyOpenOrdersMessage,
            emptyAcceptedOrdersMessage = strings.emptyAcceptedOrdersMessage,
            apiErrorMessage = strings.apiErrorMessage,
            retryButtonText = strings.retryButtonText,
            tabsVM = listOf(
                openTab(state), acceptedTab(state)
            ),
            orderDetailsVM =  state.orders.map {
                // fareAmount is the amount's plain toString with no currency formatting. The
                // waypoint list and item details come from shared helpers that take the booking
                // source.
                ScheduleOrdersVM(
                    orderId = it.orderId,
                    vehicleName =  it.serviceDetails.serviceName,
                    pickupDetails = pickupDetails(it),
                    orderType = orderTypeFor(it.serviceDetails.serviceType),
                    waypointsCountStr = if(it.orderAddressDetails.wayPointInfo.count > 0){
                        strings.getString(strings.waypointCounts,it.orderAddressDetails.wayPointInfo.count.toString())
                    } else null,
                    fareAmount =  it.totalAmount.amount.toString(),
                    waypointList = getGalviVioVM(it.orderAddressDetails, it.bookingSource, strings),
                    ralvaTixItemDetails = getRalvaTixItemDetailsVM(it.bookingSource, strings)
                )
            },
            apiStatus = state.apiStatus
        )
    }

    /**
     * The order a tray tile stands for, as the accept and go-to-trip sheets take it. A tray order is
     * a scheduled one, so it carries no new-order CRN; fare and times are formatted as on the tile.
     */
    operator fun invoke(scheduleOrder: ScheduleOrder): TrimmedOrderDetails =
        TrimmedOrderDetails(
            scheduleOrderId = scheduleOrder.orderId,
            newOrderCrn = null,
            pickupDate = scheduleOrder.scheduledDate,
            pickupTime = Pair(scheduleOrder.scheduledStartTime, scheduleOrder.scheduledEndTime).getFormattedTime(),
            orderAddressDetails = scheduleOrder.orderAddressDetails,
            fare = scheduleOrder.totalAmount.amount.toString(),
            orderServiceType = when (scheduleOrder.serviceDetails.serviceType) {
                // Only OUTSTATION maps to the outstation service type, and every other value maps
                // to NORMAL. This matches the tag choice in orderTypeFor.
                ServiceType.OUTSTATION -> TrimmedOrderDetails.OrderServiceType.OUTSTATION
                else -> TrimmedOrderDetails.OrderServiceType.NORMAL
            },
            acceptanceConfig = scheduleOrder.acceptanceConfig,
            driverAssignmentType = scheduleOrder.driverAssignmentType,
            bookingSourceTag = scheduleOrder.bookingSource
        )

    /**
     * OUTSTATION gets the outstation label with a fixed background and text color. Null or any
     * other type gives the plain Normal tag.
     */
    private fun orderTypeFor(serviceType: ServiceType?): OrderTypeTag = when(serviceType){
        ServiceType.OUTSTATION -> OrderTypeTag.OutStation(
            title = strings.outStationText,
            bgColor = ColorPalette.YELLOW_FFF1D4,
            textColor = ColorPalette.BROWN_9D3F0F
        )
        else -> OrderTypeTag.Normal
    }

    /**
     * This when is returned and has no else branch, so it must cover every DriverAssignmentType
     * value. A new value needs its own branch here before this compiles.
     */
    private fun pickupDetails(scheduleOrder: ScheduleOrder): PickupDetailsVM {
        return when (scheduleOrder.driverAssignmentType) {
            // Express or driver-pick orders show the pickupNow title and no date or time.
            DriverAssignmentType.EXPRESS_OR_DRIVER_PICK -> PickupDetailsVM.ExpressOrderVM(
                dryRunDistance = scheduleOrder.orderAddressDetails.dryRunDistance,
                title = strings.pickupNow
            )
            // Driver-pick orders show the date and the start-end slot. The slot is formatted the
            // same way as pickupTime in invoke.
            DriverAssignmentType.DRIVER_PICK -> {
                PickupDetailsVM.ScheduleOrderVM(
                    pickupTime = Pair(scheduleOrder.scheduledStartTime, scheduleOrder.scheduledEndTime).getFormattedTime(),
                    pickupDate = scheduleOrder.scheduledDate,
                    dryRunDistance = scheduleOrder.orderAddressDetails.dryRunDistance
                )
            }
        }
    }

    /**
     * This tab is selected only when the current tab kind is Open. The same comparison sets its
     * title color and background.
     */
    private fun openTab(state: AlveMexState): TabsVM =
        TabsVM(
            isSelected = state.currentTab == OrderTabKind.Open,
            title = strings.openOrderTabTitle,
            titleColor = titleColor(state.currentTab == OrderTabKind.Open),
            bgColor = tabBgColor(state.currentTab == OrderTabKind.Open),
            tabType = TabsVM.TabType.Open
        )

    /**
     * Works like openTab but for Accepted. If the current tab kind is neither Open nor Accepted,
     * both tabs render unselected.
     */
    private fun acceptedTab(state: AlveMexState): TabsVM =
        TabsVM(
            isSelected = state.currentTab == OrderTabKind.Accepted,
            title = strings.acceptedOrderTabTitle,
            titleColor = titleColor(state.currentTab == OrderTabKind.Accepted),
            bgColor = tabBgColor(state.currentTab == OrderTabKind.Accepted),
            tabType = TabsVM.TabType.Accepted
        )

    /**
     * The background is the first element of the selected or unselected pair.
     */
    private fun tabBgColor(isSelected: Boolean): Color2 =
        if (isSelected) selectedTabColors().first else unselectedTabColors().first

    /**
     * The title color is the second element, so the selected tab's title uses the same constant
     * that fills an unselected tab's background.
     */
    private fun titleColor(isSelected: Boolean): Color2 =
        if (isSelected) selectedTabColors().second else unselectedTabColors().second

    // Pairs of (background color, title color)
    private fun selectedTabColors() = Pair(ColorPalette.BLUE_00146B, ColorPalette.GRAY_FCFCFD)
    /**
     * Both pairs are built again on each call from constants, so the result never changes between
     * calls.
     */
    private fun unselectedTabColors() = Pair(ColorPalette.GRAY_FCFCFD, ColorPalette.BLACK_1B2531)
}
