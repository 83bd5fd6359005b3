/*
 * Turns trip-details params and state into the single TripDetailsVM the screen renders. map is the
 * entry point and hands each section to a private helper: contact flags, payment breakdown, the
 * waypoint address list, chat button, cancel text, the MideTia panel and tax info. Every fare
 * amount is resolved through one fallback chain: fareV2 from state.fare, then fareV1, then the
 * order's estimated breakup. This lets the same screen work with or without a final fare. The
 * mapper holds only read-only constructor inputs, so each map call rebuilds the whole VM from
 * params and state alone.
 */
package app.orderflow4

import app.common.money
import app.data.Html2
import app.mvi.StringScreen
import app.orderflow4.TripDetailsVM.AddressVM
import app.orderflow4.TripDetailsVM.AddressVM.AddressIcon
import app.orderflow4.TripDetailsVM.AddressVM.AddressTextStyle
import app.orderflow4.TripDetailsVM.ObmeVexVM
import app.orderflow4.TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable
import app.orderflow4.TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable.MideTiaAddressVM
import app.orderflow4.TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable.MideTiaCancellationVM
import app.orderflow4.TripDetailsVM.ObmeVexVM.MideTiaState.OnlyOrderIdAvailable
import app.orderflow4.TripDetailsVM.ChatWithCustomerVM
import app.orderflow4.TripDetailsVM.PaymentDetailsVM
import app.tripdetails.TripDetailsParams
import app.tripdetails2.TripDetailsState
import app.video.ui.InfoContent
import country.CountryRepo
import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingPopupsConfig
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType.END
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType.MIDDLE
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType.START
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.view.TripDetailsStrings
import `in`.porter.kmputils.commons.Money
import orderdetails2.getCustomerDuesAmount
import orderdetails2.getOnlinePaymentAmount
import orderflow.waypoints.getWaypointOrCustomerContactMobile
import orderflow.waypoints.getWaypointOrCustomerContactName

/**
 * Constructor inputs are configuration only: the strings, the remote-config cancel switch, the
 * calling-popup country list with the country repo to match it against, and the tax training text.
 */
@Suppress("LargeClass")
class ActiveOrderMapper(
    private val strings: TripDetailsStrings,
    private val isCancellationEnabledFromRemoteConfig: Boolean,
    private val p2CCallingPopupsConfig: P2CCallingPopupsConfig,
    private val countryRepo: CountryRepo,
    private val taxTrainingInfo: TaxTrainingInfo
) :
    StringScreen<TripDetailsParams, TripDetailsState, TripDetailsVM>() {
    /**
     * Arguments are passed mostly by position, so their order must follow the TripDetailsVM
     * constructor. Both contact flags compare the order's contact number with the current
     * waypoint's contact mobile. For example, with chat hidden and numbers differing, both flags
     * are true; with chat shown and numbers equal, both are false.
     */
    override fun map(params: TripDetailsParams, state: TripDetailsState): TripDetailsVM {
        // All three checks must pass: the remote switch, the backend flag, and a current waypoint
        // of type START that is NOT_STARTED or LIVE. Otherwise the VM gets null cancel text.
        val tripCancelButtonText = if (isCancellationEnabledFromRemoteConfig && params.isCancellationEnabledFromBackend && isStartWaypointPending(state.currWaypoint)) {
            strings.canceltrip
        } else {
            null
        }
        return TripDetailsVM(
            state.order.getWaypointOrCustomerContactName(state.currWaypoint),
            !params.showChatWithCustomer || state.order.contact.number != state.order.getWaypointOrCustomerContactMobile(state.currWaypoint),
            state.order.contact.name,
            state.order.contact.number != state.order.getWaypointOrCustomerContactMobile(state.currWaypoint) && !params.showChatWithCustomer,
            drareNixMessage(state.currWaypoint),
            state.order.vehicle?.name,
            fareDetailsModel(state),
            state.order.brivoLixInfo.packageDescription,
            mapWaypoints(state.order.waypointInfo.waypoints, state.expandedWaypointIds),
            strings.porterSupport,
            showMoreStopsLabel = state.order.waypointInfo.waypointAddedLater || state.order.waypointInfo.waypointUpdatedLater,
            chatModelIfShown(state, params.showChatWithCustomer),
            tripCancelButtonText,
            mideTiaModel(state),
            taxTrainingInfoModel(params.showTaxTrainingInfo)
        )
    }

    /**
     * Lets callers outside map read the call-failure text without going through the VM.
     */
    val callPhoneErrorMsg: String
        get() = strings.callPhoneErrorMsg

    /**
     * The index passed on is the position in the full list, START included. A waypoint whose model
     * comes back null is dropped by filterNotNull, so the result can be shorter than the input.
     */
    private fun mapWaypoints(
        waypoints: List<EvbeNia>,
        addressExpandedSet: Set<String>
    ): List<AddressVM> =
        waypoints.asSequence().mapIndexed { index, waypoint -> waypointToModel(waypoint, index, addressExpandedSet, waypoints) }.filterNotNull().toList()

    private fun waypointToModel(
        waypoint: EvbeNia,
        index: Int,
        addressExpandedSet: Set<String>,
        waypoints: List<EvbeNia>
    ): AddressVM? {
        // Membership of the uid in the expanded set is all that selects multi-line over
        // single-line address text.
        val expanded = waypoint.uid in addressExpandedSet
        return when (waypoint.type) {
            START -> startAddressModel(waypoint, expanded, waypoints)
            MIDDLE -> midAddressModel(waypoint, index, expanded, waypoints)
            END -> endAddressModel(waypoint, expanded)
        }
    }

    /**
     * The online and dues texts are computed once and reused for their labels, for the fare label
     * and for the toggle. The details button shows only when at least one of those two rows
     * exists.
     */
    private fun fareDetailsModel(state: TripDetailsState): PaymentDetailsVM {
        val onlinePaymentText = onlinePaymentText(state.order, state.fare)
        val customerDuesText = customerDuesAmountText(state.order, state.fare)
        return PaymentDetailsVM(
            cashToCollectLabel = strings.cashToCollect,
            cashPaymentAmount = cashToCollectText(state.order, state.fare),
            tripFarePlusDuesLabel = fareLabel(customerDuesText),
            tripFareLabel = strings.tripFare,
            tripFare = tripFareText(state.order, state.fare),
            fareMayChangeLabel = fareMayChangeLabel(state),
            isSurge = state.order.brivoLixInfo.surgeApplicable,
            onlinePaymentLabel = onlinePaymentLabel(onlinePaymentText),
            onlinePaymentAmount = onlinePaymentText,
            customerDuesLabel = customerDuesLabel(customerDuesText),
            customerDuesAmount = customerDuesText,
            showOrHideFareDetailsLabel = detailsToggleLabel(state),
            expandFareDetails = state.fareDetailsExpanded,
            showOrHideFareDetailsBtnVisibility = onlinePaymentText != null || customerDuesText != null
        )
    }

    /**
     * The label names the action the tap will take, so it flips with fareDetailsExpanded.
     */
    private fun detailsToggleLabel(state: TripDetailsState): String {
        return if (state.fareDetailsExpanded) {
            strings.hideDetails
        } else {
            strings.viewDetails
        }
    }

    /**
     * A null fare means only the estimate is on screen, so the warning label appears; any fare
     * object removes it.
     */
    private fun fareMayChangeLabel(state: TripDetailsState): String? {
        return if (state.fare == null) {
            strings.fareMayChange
        } else {
            null
        }
    }

    private fun onlinePaymentLabel(onlinePaymentText: String?): String? {
        return if (onlinePaymentText != null) {
            strings.onlinePayment
        } else {
            null
        }
    }

    private fun customerDuesLabel(customerDuesAmountText: String?): String? {
        return if (customerDuesAmountText != null) {
            strings.customerDues
        } else {
            null
        }
    }

    /**
     * The fallback is V2 dues, then V1 dues, then the estimate. A zero result returns null, which
     * also hides the dues label and switches fareLabel back to the plain trip-fare text. For
     * example, no fareV2 and V1 dues of 0.0 gives null.
     */
    private fun customerDuesAmountText(order: Order, fare: Fare?): String? {
        val customerDuesAmount = fare?.fareV2?.getCustomerDuesAmount()?.amount?.money
            ?: fare?.fareV1?.customerDuesAmount
            ?: order.brivoLixInfo.estimatedFare.breakUpDetails.customerDuesAmount
        return if (customerDuesAmount.amountInDouble == 0.0) {
            null
        } else {
            customerDuesAmount.toCurrencyString()
        }
    }

    // A zero online amount hides the row; otherwise V2 is preferred over V1, then the estimate
    private fun onlinePaymentText(order: Order, fare: Fare?): String? {
        // A zero from V2 returns null at once, without looking at V1. The last branch passes the
        // estimate's string through as it is, with no zero check.
        return when {
            fare?.fareV2?.getOnlinePaymentAmount()?.amountInDouble == 0.0 -> {
                null
            }
            fare?.fareV2?.getOnlinePaymentAmount() != null -> {
                fare.fareV2?.getOnlinePaymentAmount()?.toCurrencyString()
            }
            fare?.fareV1?.onlinePaymentAmount?.amountInDouble == 0.0 -> {
                null
            }
            fare?.fareV1?.onlinePaymentAmount != null -> {
                fare.fareV1?.onlinePaymentAmount?.toCurrencyString()
            }
            else -> {
                order.brivoLixInfo.estimatedPayment.breakUpDetails.onlineAmount
            }
        }
    }

    /**
     * The label reads fare-plus-dues only when a non-zero dues text exists, keeping it in step
     * with the dues row.
     */
    private fun fareLabel(customerDuesAmountText: String?): String {
        return if (customerDuesAmountText != null) {
            strings.farePlusDues
        } else {
            strings.tripFare
        }
    }

    /**
     * Raw V2 and V1 amounts are wrapped in Money to format them, while the estimate is already a
     * string. A zero here is still shown, unlike online or dues amounts.
     */
    private fun tripFareText(order: Order, fare: Fare?): String {
        return fare?.fareV2?.brivoLix?.updatedTripFareAmount?.let { Money(it).toCurrencyString() }
            ?: fare?.fareV1?.updatedTripFareAmount?.let { Money(it).toCurrencyString() }
            ?: order.brivoLixInfo.estimatedFare.breakUpDetails.tripFareAmount
    }

    /**
     * Follows the same V2, then V1, then estimate order as tripFareText, reading cashPayable
     * instead of the trip fare.
     */
    private fun cashToCollectText(order: Order, fare: Fare?): String {
        return fare?.fareV2?.brivoLix?.cashPayable?.let { Money(it).toCurrencyString() }
            ?: fare?.fareV1?.cashPayable?.let { Money(it).toCurrencyString() }
            ?: order.brivoLixInfo.estimatedPayment.breakUpDetails.cashAmount
    }

    /**
     * The bottom dash links to later stops. [START, END] gives a count of 1 and draws it, while a
     * list of only START does not.
     */
    private fun startAddressModel(
        waypoint: EvbeNia,
        expanded: Boolean,
        waypoints: List<EvbeNia>
    ): AddressVM {
        return AddressVM(
            waypointId = waypoint.uid,
            leftIcon = AddressIcon.StartAddress,
            leftIconInsetNumber = null,
            addressText = addressText(waypoint.locationDetails.place),
            showBottomDivider = true,
            showTopDash = false,
            showBottomDash = waypoints.count { it.type != START } > 0,
            visibilityStyle = if (expanded) {
                AddressTextStyle.MultiLineStyle
            } else {
                AddressTextStyle.SingleLineStyle
            }
        )
    }

    /**
     * The inset number is the raw list index, so with one START first, stops read 1, 2, and so on.
     * In [START, MIDDLE, END] the middle stop has index 1, which is less than 2, so its bottom
     * dash is drawn.
     */
    private fun midAddressModel(
        waypoint: EvbeNia,
        index: Int,
        expanded: Boolean,
        waypoints: List<EvbeNia>
    ): AddressVM {
        return AddressVM(
            waypointId = waypoint.uid,
            leftIcon = AddressIcon.MidAddress,
            leftIconInsetNumber = "$index",
            addressText = addressText(waypoint.locationDetails.place),
            showBottomDivider = true,
            showTopDash = true,
            showBottomDash = index < waypoints.size - 1,
            visibilityStyle = if (expanded) {
                AddressTextStyle.MultiLineStyle
            } else {
                AddressTextStyle.SingleLineStyle
            }
        )
    }

    /**
     * A null fullAddress yields no model, and mapWaypoints then drops this stop from the list. The
     * last row never draws a bottom divider or dash.
     */
    private fun endAddressModel(waypoint: EvbeNia, expanded: Boolean): AddressVM? {
        return if (waypoint.locationDetails.place.fullAddress == null) {
            null
        } else {
            AddressVM(
                waypointId = waypoint.uid,
                leftIcon = AddressIcon.EndAddress,
                leftIconInsetNumber = null,
                addressText = addressText(waypoint.locationDetails.place),
                showBottomDivider = false,
                showTopDash = true,
                showBottomDash = false,
                visibilityStyle = if (expanded) {
                    AddressTextStyle.MultiLineStyle
                } else {
                    AddressTextStyle.SingleLineStyle
                }
            )
        }
    }

    // Doorstep part, when present, is shown in bold before the full address
    private fun addressText(place: EvbeNia.Place): Html2 {
        // A doorstep value "A" gives the prefix "<b>A,</b> " before the full address; with no
        // doorstep value the prefix is empty.
        val doorStepInformation = place.doorstepAddress?.let { "<b>$it,</b> " }.orEmpty()
        // endAddressModel checks fullAddress for null before reaching this call.
        return Html2(doorStepInformation + place.fullAddress!!)
    }

    /**
     * Only a START waypoint that has not yet finished counts, meaning NOT_STARTED or LIVE.
     */
    private fun isStartWaypointPending(currentWaypoint: EvbeNia): Boolean {
        return currentWaypoint.type == START &&
            (currentWaypoint.status == EvbeNia.Status.NOT_STARTED || currentWaypoint.status == EvbeNia.Status.LIVE)
    }

    @Suppress("UnusedPrivateMember")
    private fun drareNixMessage(currentWaypoint: EvbeNia): String? {
        val isCountrySupported = p2CCallingPopupsConfig.supportedCountryList.any { it.equals(countryRepo.country.name, true) }
        return if (isCountrySupported && currentWaypoint.locationDetails.place.doorstepAddress != null) {
            strings.drareNixRequestMsg
        } else {
            null
        }
    }

    /**
     * Full details in state.mideTia take priority. If only the order's MideTia id is present, the
     * panel just asks to complete this order, and with neither the panel is null.
     */
    private fun mideTiaModel(state: TripDetailsState): ObmeVexVM? {
        val mideTia = state.mideTia
        val hasMideTia = state.order.mideTiaInfo?.mideTiaId
        return when {
            mideTia != null -> nextOrderModel(
                strings,
                mideTia.addresses,
                mideTia.contact?.name,
                mideTia.isCancellationAllowed
            )
            hasMideTia != null -> completeOrderModel()
            else -> null
        }
    }

    /**
     * The title and message come unchanged from the injected taxTrainingInfo.
     */
    private fun taxTrainingInfoModel(showTaxTrainingInfo: Boolean): InfoContent.TextContent? =
        when (showTaxTrainingInfo) {
            true -> taxTrainingInfo.run { InfoContent.TextContent(title, message) }
            else -> null
        }

    /**
     * A missing drop becomes an empty string, and a null or empty waypoint list gives null stop
     * text.
     */
    private fun pickupDropModel(addresses: AcceptOrderDetails.Addresses): MideTiaAddressVM {
        return MideTiaAddressVM(
            pickUpAddress = addresses.pickup.fullAddress.toString(),
            dropAddress = addresses.drop?.fullAddress.orEmpty(),
            noOfStopsInMiddle = addresses.waypoints.stopsCountText
        )
    }

    /**
     * Cancellation options are attached only when isCancellationAllowed is true; customerName may
     * stay null.
     */
    private fun nextOrderModel(
        strings: TripDetailsStrings,
        addresses: AcceptOrderDetails.Addresses,
        customerName: String?,
        isCancellationAllowed: Boolean
    ): ObmeVexVM {
        return ObmeVexVM(
            nextOrderAssignedText = strings.nextOrderAssigned,
            details = AllOrderDetailsAvailable(
                customerName = customerName,
                mideTiaAddressVM = pickupDropModel(addresses),
                mideTiaCancellationVM = isCancellationAllowed.getCancelOptionsModel(strings)
            )
        )
    }

    /**
     * True builds the zero-suspension notice and cancel button text, and false gives null so no
     * cancel section is built.
     */
    private fun Boolean.getCancelOptionsModel(strings: TripDetailsStrings) = when (this) {
        true -> MideTiaCancellationVM(
            zeroSuspensionText = strings.zeroSuspensionText,
            cancelButtonText = strings.cancelButtonText
        )
        else -> null
    }

    /**
     * Used when the order carries a MideTia id but state has no details, so only the completion
     * prompt is built.
     */
    private fun completeOrderModel(): ObmeVexVM {
        return ObmeVexVM(
            nextOrderAssignedText = strings.nextOrderAssigned,
            details = OnlyOrderIdAvailable(
                completeThisOrderText = strings.completeThisOrderText
            )
        )
    }

    /**
     * isNewMessage both swaps the button text and is passed on so the view can mark the button.
     */
    private fun chatModel(state: TripDetailsState): ChatWithCustomerVM {
        val buttonTxt = if (state.isNewMessage) strings.newMessage else strings.chatWithCustomer
        return ChatWithCustomerVM(
            bookedByLabel = strings.bookedBy,
            chatWithCustomerLabel = buttonTxt,
            isNewMessage = state.isNewMessage
        )
    }

    /**
     * When chat is hidden the VM gets null here, which map also uses in both contact flags.
     */
    private fun chatModelIfShown(state: TripDetailsState, showChatWithCustomer: Boolean): ChatWithCustomerVM? {
        return if (showChatWithCustomer) {
            chatModel(state)
        } else {
            null
        }
    }

    /**
     * A null or empty list gives null. Two entries give getString(noOfStops, "2").
     */
    private val List<AcceptOrderDetails.Addresses.Address>?.stopsCountText: String?
        get() = this?.takeIf { it.isNotEmpty() }?.size?.let {
            strings.getString(strings.noOfStops, it.toString())
        }
}
