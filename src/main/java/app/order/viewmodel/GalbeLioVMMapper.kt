/*
 * Turns GalbeLio params and state into a GalbeLioVM for the accept-order and go-to-trip bottom
 * sheets. map picks the workflow, then buildViewState assembles the fare, pickup details, waypoint
 * rows, service tag, primary button and de-allocation alert from helper builders that all read the
 * same GalbeLioState and strings. The only mutable state is ctaText, a flow that lasts across map
 * calls. updateCtaButtonText pushes timer text into it, and every disabled accept button that map
 * builds exposes that same flow, so timer ticks reach the view without a new mapping. The tabs
 * workflow is rejected.
 */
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
     * Shared timer text for the disabled accept button. It starts as the timer string filled with
     * "--:--" until updateCtaButtonText supplies a time, and it lives as long as the mapper, so
     * views built earlier still see later updates.
     */
    private val ctaText = MutableStateFlow(strings.getString(strings.acceptOrderTimerCtaText, "--:--"))

    override fun map(
        params: GalbeLioParams,
        state: GalbeLioState
    ): GalbeLioVM {
        // Only the two bottom-sheet workflows produce a view state; JalmeLorTabs throws
        // IllegalStateException through error.
        return when (val workFlow = params.workFlow) {
            is ScheduleOrderWorkFlow.AcceptBottomSheet -> buildViewState(workFlow.order, state, workFlow)
            is ScheduleOrderWorkFlow.GoToTripBottomSheet -> {
                // The message is passed as a lambda, so describeOrder runs only when the logger
                // evaluates it, and this branch guarantees the cast inside it holds.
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
        // When collapsed, only the first two rows are kept. Their types were set over the full
        // list, so with five waypoints the rows shown are START and MIDDLE, not START and END.
        val visibleWaypoints = if (state.doShowAllWaypoints) {
            allWaypoints
        } else {
            allWaypoints.take(2)
        }
        // The trip details heading is set only when the order's waypoint info count is above zero
        // and is null otherwise. showAllWaypoints mirrors the same flag that chose the visible
        // rows.
        return GalbeLioVM(
            fare = order.fare,
            pickupDetails = buildPickupInfo(order),
            galviVioList = visibleWaypoints,
            tripDetailsText = if (order.orderAddressDetails.wayPointInfo.count > 0)
                strings.tripDetails else null,
            orderServiceTypeVM = buildServiceTypeTag(order),
            primaryActionButtonVM = buildCtaButtonState(workFlow, state),
            showAllWaypoints = state.doShowAllWaypoints,
            orderDeAllocationVM = buildOrderDeAllocationState(state),
            ralvaTixItemDetailsVM = getRalvaTixItemDetailsVM(
                bookingSource = order.bookingSourceTag,
                strings
            ),
            shouldExpandRalvaTixItemDetails = state.shouldExpandRalvaTixItemDetails
        )
    }

    /**
     * Outstation orders get a labelled tag with a yellow background and brown text, and normal
     * orders get the plain Normal tag. The when must cover every OrderServiceType, so a new type
     * needs a branch here.
     */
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

    /**
     * A disabled de-allocation shows a pop-up with positive and negative actions, a shown one
     * shows a single-button alert, and a hidden one yields AlertState.None.
     */
    private fun buildOrderDeAllocationState(state: GalbeLioState): AlertState {
        return when (state.orderDeAllocationUIState) {
            is OrderDeAllocationUIState.DeAllocationDisabled -> {
                AlertState.PopUpVM(
                    popUpTextVm = createDeAllocationPopUp(),
                    popUpColorVm = createDeAllocationColors()
                )
            }
            is OrderDeAllocationUIState.DeAllocationShown -> AlertState.AlertVM(
                alertTextVM = createAlertContent(),
                alertColorVM = createPopUpColors()
            )
            is OrderDeAllocationUIState.DeAllocationHidden -> AlertState.None
        }
    }

    /**
     * Colours for the AlertVM branch: a dark background, a light title, a blue OK button, and the
     * translucent overlay colour passed as its hex value.
     */
    private fun createPopUpColors(): AlertColorVM {
        return AlertColorVM(
            alertBgColor = ColorPalette.BLACK_283548,
            titleTextColor = ColorPalette.GRAY_FCFCFD,
            okBtnBGtColor = ColorPalette.BLUE_0A57FF,
            okBtnTextColor = ColorPalette.GRAY_FCFCFD,
            bgColor = ColorPalette.TRANSPARENT_BLACK_60000000.hex
        )
    }

    private fun createAlertContent(): AlertTextVM {
        return AlertTextVM(
            titleText = strings.alertTitle,
            okButtonText = strings.alertOkBtnText,
        )
    }

    /**
     * Uses the same dark, light and blue palette as the alert colours, adding red for the negative
     * text.
     */
    private fun createDeAllocationColors(): PopUpColorVM {
        return PopUpColorVM(
            popUpBgColor = ColorPalette.BLACK_283548,
            negativeTextColor = ColorPalette.RED_C20A0D,
            positiveButtonTextColor = ColorPalette.GRAY_FCFCFD,
            positiveButtonBGColor = ColorPalette.BLUE_0A57FF,
            titleTextColor = ColorPalette.GRAY_FCFCFD,
            bgColor = ColorPalette.TRANSPARENT_BLACK_60000000.hex
        )
    }

    private fun createDeAllocationPopUp(): PopUpTextVM {
        return PopUpTextVM(
            title = strings.popUpTitle,
            positiveButtonText = strings.popUpPositiveBtnText,
            negativeText = strings.popUpNegativeBtnText
        )
    }

    private fun buildCtaButtonState(workflow: ScheduleOrderWorkFlow, state: GalbeLioState): PrimaryActionButtonVM {
        return when (workflow) {
            is ScheduleOrderWorkFlow.AcceptBottomSheet -> {
                // A disabled accept button shows the shared timer flow on grey; once enabled, it
                // shows the static accept text on blue with light text.
                PrimaryActionButtonVM.AcceptTrip(
                    ctaText = resolveCtaText(state),
                    isEnabled = state.isPrimaryActionButtonEnabled,
                    bgColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.BLUE_0A57FF else ColorPalette.GREY_E9E9E9,
                    textColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.GRAY_FCFCFD else ColorPalette.GRAY_6C737F
                )
            }
            is ScheduleOrderWorkFlow.GoToTripBottomSheet -> {
                // The cancellation flag only chooses between the two pickup variants. Both carry
                // the go-to-trip text in a fresh flow that never changes, and the cancel variant
                // adds a red cancel label on white.
                if (state.isOrderCancellationEnabled) {
                    PrimaryActionButtonVM.PickupActionButton.PickupWithCancel(
                        ctaText = MutableStateFlow(strings.goToTripCtaText),
                        isEnabled = state.isPrimaryActionButtonEnabled,
                        bgColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.BLUE_0A57FF else ColorPalette.GREY_E9E9E9,
                        textColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.GRAY_FCFCFD else ColorPalette.GRAY_6C737F,
                        cancelCTAText = strings.cancelBtnText,
                        cancelCtaTextColor = ColorPalette.RED_C20A0D,
                        cancelCtaBgColor = ColorPalette.WHITE_OG_FCFCFC
                    )
                } else {
                    PrimaryActionButtonVM.PickupActionButton.PickupWithoutCancel(
                        ctaText = MutableStateFlow(strings.goToTripCtaText),
                        isEnabled = state.isPrimaryActionButtonEnabled,
                        bgColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.BLUE_0A57FF else ColorPalette.GREY_E9E9E9,
                        textColor = if (state.isPrimaryActionButtonEnabled) ColorPalette.GRAY_FCFCFD else ColorPalette.GRAY_6C737F,
                    )
                }
            }
            is ScheduleOrderWorkFlow.JalmeLorTabs -> error("Invalid state")
        }
    }

    /**
     * Called from outside map to refresh the timer, for example with "04:59" filled into the timer
     * string. MutableStateFlow.tryEmit always succeeds, and a value equal to the current one is
     * not re-delivered to collectors.
     */
    fun updateCtaButtonText(time: String) {
        ctaText.tryEmit(strings.getString(strings.acceptOrderTimerCtaText, time))
    }

    private fun resolveCtaText(
        state: GalbeLioState
    ): StateFlow<String> {
        // Returning the shared ctaText only while the button is disabled is what lets timer
        // updates reach it; an enabled button gets a new flow fixed to the accept text.
        return if (state.isPrimaryActionButtonEnabled) {
            MutableStateFlow(strings.acceptOrderCtaText)
        } else ctaText
    }

    private fun buildWaypointList(
        state: GalbeLioState,
        workflow: ScheduleOrderWorkFlow,
        bookingSource: List<BookingSource>?
    ): List<WaypointVM> {
        // Type is set by position, and index 0 is checked before the last index. One waypoint is
        // START only, two are START and END, three are START, MIDDLE, END, and an empty list gives
        // no rows.
        return state.orderWaypoints.mapIndexed { index, it ->
            val type = when {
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
        bookingSourceTag: List<BookingSource>?,
        address: OrderAddress,
        index: Int,
        state: GalbeLioState,
        workflow: ScheduleOrderWorkFlow,
        waypointTypeVM: WaypointVM.WaypointType
    ): WaypointVM {
        // A row is expanded only when its index equals the state's expandedWaypointIndex, so at
        // most one row is expanded at a time.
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

    /**
     * Contact text goes only on the first waypoint of the go-to-trip sheet; accept-sheet rows and
     * all later rows get null.
     */
    private fun contactTextFor(workflow: ScheduleOrderWorkFlow, index: Int): String? {
        return when {
            workflow is ScheduleOrderWorkFlow.GoToTripBottomSheet && index == 0 -> strings.contactText
            else -> null
        }
    }

    private fun buildPickupInfo(
        scheduleOrder: TrimmedOrderDetails
    ): PickupDetailsVM {
        // Express or driver-pick orders show a pickup-now title with the dry-run distance; every
        // other assignment type shows the scheduled time and date with that distance instead.
        return if (scheduleOrder.driverAssignmentType == ScheduleOrder.DriverAssignmentType.EXPRESS_OR_DRIVER_PICK) {
            PickupDetailsVM.ExpressOrderVM(
                dryRunDistance = scheduleOrder.orderAddressDetails.dryRunDistance,
                title = strings.pickupNow
            )
        } else {
            PickupDetailsVM.ScheduleOrderVM(
                pickupTime = scheduleOrder.pickupTime,
                pickupDate = scheduleOrder.pickupDate,
                dryRunDistance = scheduleOrder.orderAddressDetails.dryRunDistance
            )
        }
    }

    private fun describeOrder(params: GalbeLioParams): String {
        // The cast holds because map calls this only from the GoToTripBottomSheet branch; any
        // other workflow would throw ClassCastException.
        val workFlow = params.workFlow as ScheduleOrderWorkFlow.GoToTripBottomSheet
        return "Schedule order id : ${
            workFlow.order.scheduleOrderId
        }"
    }
}
