package app.order.viewmodel

import app.details.OrderTypeTag
import app.details.PickupDetailsVM
import app.ralvatix.model.BookingSource
import app.ralvatix.model.OrderAddress
import app.ralvatix.model.ScheduleOrder
import app.mvi.StringScreen
import app.schedule.waypoints.getRalvaTixItemDetailsVM
import app.schedule.waypoints.getWaypointHeader
import app.scheduleorder.OrderDeAllocationUIState
import app.scheduleorder.GalbeLioState
import app.theme.ColorPalette
import booking.order.TrimmedOrderDetails.OrderServiceType
import booking.order.TrimmedOrderDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logger.android.logger
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import scheduleorder4.GalbeLioParams

class GalbeLioVMMapper(
    private val strings: ScheduleOrderStrings
) : StringScreen<GalbeLioParams, GalbeLioState, GalbeLioVM>() {

    /**
     * Shared across map() calls and shows "--:--" until updateCtaButtonText() first runs. The
     * disabled accept button is given this same flow, so later timer text reaches a view built
     * earlier.
     */
    private val ctaText = MutableStateFlow(strings.getString(strings.acceptOrderTimerCtaText, "--:--"))

    override fun map(
        params: GalbeLioParams,
        state: GalbeLioState
    ): GalbeLioVM {
        return when (val workFlow = params.workFlow) {
            is ScheduleOrderWorkFlow.OpenWorkFlow -> buildViewState(workFlow.order, state, workFlow)
            is ScheduleOrderWorkFlow.AcceptedWorkFlow -> {
                // Only accepted orders are logged, with their schedule order id.
                logger(this).info(null, emptyMap(), { describeOrder(params) }, "GalbeLioVMMapper")
                buildViewState(workFlow.order, state, workFlow)
            }
            is ScheduleOrderWorkFlow.JalmeLorTabs -> error("Invalid state")
        }
    }

    private fun buildViewState(
        order: TrimmedOrderDetails,
        state: GalbeLioState,
        workFlow: ScheduleOrderWorkFlow
    ): GalbeLioVM {
        val allWaypoints = buildWaypointList(
            state = state,
            workflow = workFlow,
            bookingSource = order.bookingSourceTag
        )
        val visibleWaypoints = if (state.doShowAllWaypoints) {
            allWaypoints
        } else {
            // Types are worked out over the full list. With three or more stops, the second
            // visible row is MIDDLE, not END. A list with fewer than two entries is returned
            // whole.
            allWaypoints.take(2)
        }
        return GalbeLioVM(
            fare = order.fare,
            pickupInfo = buildPickupInfo(order),
            waypoints = visibleWaypoints,
            tripDetails = if (order.orderAddressDetails.wayPointInfo.count > 0)
                strings.tripDetails else null,
            orderTypeTag = buildServiceTypeTag(order),
            primaryActionButtonVM = buildCtaButtonState(workFlow, state),
            doShowAllWaypoints = state.doShowAllWaypoints,
            orderDeAllocationVM = buildOrderDeAllocationState(state),
            ralvaTixItemDetails = getRalvaTixItemDetailsVM(
                bookingSource = order.bookingSourceTag,
                strings
            ),
            shouldExpandRalvaTixItemDetails = state.shouldExpandRalvaTixItemDetails
        )
    }

    private fun buildServiceTypeTag(order: TrimmedOrderDetails): OrderTypeTag {
        return when (order.orderServiceType) {
            OrderServiceType.OUTSTATION -> OrderTypeTag.OutStation(
                strings.outStationText,
                ColorPalette.YELLOW_FFF1D4,
                ColorPalette.BROWN_9D3F0F
            )
            OrderServiceType.NORMAL -> OrderTypeTag.Normal
        }
    }

    private fun buildOrderDeAllocationState(state: GalbeLioState): AlertState {
        return when (state.orderDeAllocationUIState) {
            is OrderDeAllocationUIState.DeAllocationDisabled -> {
                // Disabled de-allocation shows a pop-up with positive and negative buttons. A
                // shown de-allocation gets an alert with only a dismiss button.
                AlertState.PopUpVM(
                    text = createDeAllocationPopUp(),
                    color = createDeAllocationColors()
                )
            }
            is OrderDeAllocationUIState.DeAllocationShown -> AlertState.AlertVM(
                text = createAlertContent(),
                color = createPopUpColors()
            )
            is OrderDeAllocationUIState.None -> AlertState.NoneVM
        }
    }

    private fun createPopUpColors(): AlertColorVM {
        return AlertColorVM(
            backGroundColor = ColorPalette.BLACK_283548,
            positiveBtnTextColor = ColorPalette.GRAY_FCFCFD,
            negativeBtnTextColor = ColorPalette.BLUE_0A57FF,
            dismissBtnTextColor = ColorPalette.GRAY_FCFCFD,
            backGroundColorWithTransparency = ColorPalette.TRANSPARENT_BLACK_60000000.hex
        )
    }

    private fun createAlertContent(): AlertTextVM {
        return AlertTextVM(
            description = strings.alertTitle,
            dismissBtnText = strings.alertOkBtnText,
        )
    }

    private fun createDeAllocationColors(): PopUpColorVM {
        return PopUpColorVM(
            backGroundColor = ColorPalette.BLACK_283548,
            negativeBtnTextColor = ColorPalette.RED_C20A0D,
            dismissBtnTextColor = ColorPalette.GRAY_FCFCFD,
            positiveBtnTextColor = ColorPalette.BLUE_0A57FF,
            title = ColorPalette.GRAY_FCFCFD,
            backGroundColorWithTransparency = ColorPalette.TRANSPARENT_BLACK_60000000.hex
        )
    }

    private fun createDeAllocationPopUp(): PopUpTextVM {
        return PopUpTextVM(
            description = strings.popUpTitle,
            positiveBtnText = strings.popUpPositiveBtnText,
            negativeBtnText = strings.popUpNegativeBtnText
        )
    }

    private fun buildCtaButtonState(workflow: ScheduleOrderWorkFlow, state: GalbeLioState): PrimaryActionButtonVM {
        return when (workflow) {
            is ScheduleOrderWorkFlow.OpenWorkFlow -> {
                // Background and text colours follow isPrimaryActionButtonEnabled: blue with light
                // text when enabled, grey with dark grey text when not.
                PrimaryActionButtonVM.AcceptTripButton(
                    buttonText = resolveCtaText(state),
                    isEnabled = state.isPrimaryActionButtonEnabled,
                    bgColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.BLUE_0A57FF else ColorPalette.GREY_E9E9E9,
                    color = if (state.isPrimaryActionButtonEnabled) ColorPalette.GRAY_FCFCFD else ColorPalette.GRAY_6C737F
                )
            }
            is ScheduleOrderWorkFlow.AcceptedWorkFlow -> {
                // The cancel flag only decides whether a cancel button sits next to the go-to-trip
                // button. Both variants use the same enabled rule and colours.
                if (state.isOrderCancellationEnabled) {
                    PrimaryActionButtonVM.PickupActionButton.PickupWithCancelButton(
                        buttonText = MutableStateFlow(strings.goToTripCtaText),
                        isEnabled = state.isPrimaryActionButtonEnabled,
                        bgColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.BLUE_0A57FF else ColorPalette.GREY_E9E9E9,
                        color = if (state.isPrimaryActionButtonEnabled) ColorPalette.GRAY_FCFCFD else ColorPalette.GRAY_6C737F,
                        cancelButtonText = strings.cancelBtnText,
                        cancelCtaTextColor = ColorPalette.RED_C20A0D,
                        cancelCtaBgColor = ColorPalette.WHITE_OG_FCFCFC
                    )
                } else {
                    PrimaryActionButtonVM.PickupActionButton.PickupWithoutCancelButton(
                        buttonText = MutableStateFlow(strings.goToTripCtaText),
                        isEnabled = state.isPrimaryActionButtonEnabled,
                        bgColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.BLUE_0A57FF else ColorPalette.GREY_E9E9E9,
                        color = if (state.isPrimaryActionButtonEnabled) ColorPalette.GRAY_FCFCFD else ColorPalette.GRAY_6C737F,
                    )
                }
            }
            is ScheduleOrderWorkFlow.JalmeLorTabs -> error("Invalid state")
        }
    }

    fun updateCtaButtonText(time: String) {
        // A MutableStateFlow keeps only its latest value, so tryEmit never fails here. Emitting
        // the same text twice does not notify collectors again.
        ctaText.tryEmit(strings.getString(strings.acceptOrderTimerCtaText, time))
    }

    private fun resolveCtaText(
        state: GalbeLioState
    ): StateFlow<String> {
        // An enabled button gets a new flow holding the fixed accept text. Timer updates go only
        // to ctaText, so they stop showing once the button is enabled.
        return if (state.isPrimaryActionButtonEnabled) {
            MutableStateFlow(strings.acceptOrderCtaText)
        } else ctaText
    }

    private fun buildWaypointList(
        state: GalbeLioState,
        workflow: ScheduleOrderWorkFlow,
        bookingSource: List<BookingSource>
    ): List<WaypointVM> {
        return state.orderWaypoints.mapIndexed { index, it ->
            val type = when {
                // This check runs before the END check, so a single waypoint is START and never
                // END.
                index == 0 -> WaypointVM.WaypointType.START
                index == state.orderWaypoints.size - 1 -> WaypointVM.WaypointType.END
                else -> WaypointVM.WaypointType.MIDDLE
            }
            buildWaypointVM(
                bookingSourceTag = bookingSource,
                address = it,
                index = index,
                state = state,
                workflow = workflow,
                waypointTypeVM = type
            )
        }
    }

    private fun buildWaypointVM(
        bookingSourceTag: List<BookingSource>,
        address: OrderAddress,
        index: Int,
        state: GalbeLioState,
        workflow: ScheduleOrderWorkFlow,
        waypointTypeVM: WaypointVM.WaypointType
    ): WaypointVM {
        return WaypointVM(
            fullAddress = address.place.address,
            wayPointIndex = index,
            addressHeaderVM = getWaypointHeader(
                bookingSourceTag,
                waypointTypeVM,
                strings
            ),
            contactText = contactTextFor(workflow, index),
            waypointType = waypointTypeVM,
            locationText = strings.locationText,
            isGalviVioVisible = state.expandedWaypointIndex == index
        )
    }

    private fun contactTextFor(workflow: ScheduleOrderWorkFlow, index: Int): String? {
        return when {
            // Contact text appears only on the first waypoint, and only once the order is
            // accepted.
            workflow is ScheduleOrderWorkFlow.AcceptedWorkFlow && index == 0 -> strings.contactText
            else -> null
        }
    }

    private fun buildPickupInfo(
        scheduleOrder: TrimmedOrderDetails
    ): PickupDetailsVM {
        // Express or driver-pick orders show "pickup now" with no time. All other assignment types
        // show the scheduled time and date.
        return if (scheduleOrder.driverAssignmentType == ScheduleOrder.DriverAssignmentType.EXPRESS_OR_DRIVER_PICK) {
            PickupDetailsVM.ExpressPickup(
                dryRunDistance = scheduleOrder.orderAddressDetails.dryRunDistance,
                pickupNowText = strings.pickupNow
            )
        } else {
            PickupDetailsVM.SchedulePickup(
                pickupTimeInMillis = scheduleOrder.pickupTime,
                pickupDate = scheduleOrder.pickupDate,
                dryRunDistance = scheduleOrder.orderAddressDetails.dryRunDistance
            )
        }
    }

    private fun describeOrder(params: GalbeLioParams): String {
        // This cast holds only because map() calls this from the AcceptedWorkFlow branch. A call
        // from any other workflow throws ClassCastException.
        val workFlow = params.workFlow as ScheduleOrderWorkFlow.AcceptedWorkFlow
        return "Schedule order id : ${
            workFlow.order.scheduleOrderId
        }"
    }
}
