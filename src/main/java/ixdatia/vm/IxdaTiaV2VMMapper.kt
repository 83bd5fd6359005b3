/*
 * Turns the order params and the current flow state into the accept screen's render model. map
 * builds the fare widget, the addresses and the meta cards from params.order alone, and takes only
 * the accept button state and the nudge from state, so only those parts change with the flow
 * state. All fare text passes through formatAmount. If formatting throws, formatAmount records the
 * exception in the injected scope, logs it and falls back to the raw number. Display text comes
 * from the injected strings object.
 */
package ixdatia.vm

import cydevio.IxdaTiaV2State
import app.acceptorder.IxdaTiaV2Params
import app.common.recordException
import app.mvi.StringScreen
import kotlinx.coroutines.CoroutineScope
import logger.android.logger
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.view.IxdaTiaV2Strings
import kotlin.math.roundToInt

class IxdaTiaV2VMMapper(
    private val strings: IxdaTiaV2Strings,
    private val scope: CoroutineScope
) : StringScreen<IxdaTiaV2Params,
    IxdaTiaV2State,
    IxdaTiaV2VM>() {

    /**
     * Entries whose amount is not Fixed are dropped, and an all-dropped list gives null rather
     * than an empty string. For example, with symbol "Rs", [Fixed 120.0 with a null type, a Range
     * entry] gives "Rs120".
     */
    private fun joinFareBreakup(
        breakup: List<AcceptOrderDetails.FareSubComponent>,
        currencySymbol: String,
    ): String? =
        breakup
            .mapNotNull { formatFareComponent(it, currencySymbol) }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" + ")

    /**
     * map uses this to mark an order as skippable.
     */
    private fun isChainedCategory(category: AcceptOrderDetails.OrderCategory) =
        category == AcceptOrderDetails.OrderCategory.CHAINED

    private fun formatFareComponent(
        component: AcceptOrderDetails.FareSubComponent,
        currencySymbol: String,
    ): String? {
        // Only fixed amounts can be printed, so any other amount removes this component from the
        // breakup.
        val fixed = component.amount as? AcceptOrderDetails.FareValue.Fixed ?: return null
        val prefix = currencySymbol + formatAmount(value = fixed.value)
        val suffix = fareSubComponentLabel(component.type)
        // The label follows a space only when the type has one. For example, Fixed 45.0 with type
        // GST gives "Rs45 " followed by strings.gstFareText.
        return prefix + (suffix?.let { " $it" } ?: "")
    }

    /**
     * A range repeats the symbol on both ends. For example, min 1200.4 and max 1500.6 give
     * "Rs1,200-Rs1,501".
     */
    private fun formatTotalFare(driverFare: AcceptOrderDetails.DriverFare): String =
        when (val total = driverFare.totalFare) {
            is AcceptOrderDetails.FareValue.Fixed ->
                driverFare.currencySymbol + formatAmount(total.value)

            is AcceptOrderDetails.FareValue.Range ->
                driverFare.currencySymbol + formatAmount(total.minValue) +
                    "-" + driverFare.currencySymbol + formatAmount(total.maxValue)
        }

    /**
     * This is the only part of the fare and address view that depends on the flow state rather
     * than on params.
     */
    private fun createAcceptCta(
        params: IxdaTiaV2Params,
        state: IxdaTiaV2State,
    ): AcceptCtaVM = AcceptCtaVM(viewState = createAcceptOrderState(params, state))

    /**
     * waypoints is a count that falls back to 0 when the list is null. Both address titles are
     * null unless params.showAddressTitle is set.
     */
    private fun createAddressVM(params: IxdaTiaV2Params) = AddressesVM(
        pickupAddress = params.order.addresses.pickup.fullAddress,
        dropAddress = params.order.addresses.drop?.fullAddress,
        waypoints = params.order.addresses.waypoints?.size ?: 0,
        waypointStopString = strings.waypointStopsText,
        titleDrop = strings.drop.uppercase(),
        titlePickup = strings.pickup.uppercase(),
        pickupAddressTitle = params.order.addresses.pickup.addressTitle
            .takeIf { params.showAddressTitle },
        dropAddressTitle = params.order.addresses.drop?.addressTitle
            .takeIf { params.showAddressTitle },
    )

    /**
     * Because this when is an expression, it must cover every category, so a new category needs a
     * title here before this compiles.
     */
    private fun categoryTitle(category: AcceptOrderDetails.OrderCategory): String = when (category) {
        AcceptOrderDetails.OrderCategory.SPOT -> strings.spotTitle
        AcceptOrderDetails.OrderCategory.OUTSTATION -> strings.outstationTitle
        AcceptOrderDetails.OrderCategory.BUSINESS -> strings.businessTitle
        AcceptOrderDetails.OrderCategory.SCHEDULED -> strings.scheduledTitle
        AcceptOrderDetails.OrderCategory.CHAINED -> strings.chainedTitle
        AcceptOrderDetails.OrderCategory.RENTAL -> strings.rentalTitle
    }

    /**
     * Gives null when there is no dry run. The card is titled with the pickup string, and its text
     * is the distance followed by the chaining or the plain dry-run note. For example, a 3.5 km
     * dry run gives "3.5 " plus the note.
     */
    private fun createDryRunInfo(
        dryRun: AcceptOrderDetails.DryRun?,
        isMideTia: Boolean,
    ): OrderMetaDetailsCards? = dryRun?.let {
        val note = if (isMideTia) strings.dryRunChaining else strings.dryRun
        OrderMetaDetailsCards(
            title = strings.pickup,
            text = "${it.distanceKm} $note",
        )
    }

    /**
     * Only GST and LOAD_ASSIST have labels. Every other type, and null, leaves the component
     * without a suffix.
     */
    private fun fareSubComponentLabel(type: AcceptOrderDetails.FareSubComponent.FareSubComponentType?): String? = when (type) {
        AcceptOrderDetails.FareSubComponent.FareSubComponentType.GST -> strings.gstFareText
        AcceptOrderDetails.FareSubComponent.FareSubComponentType.LOAD_ASSIST -> strings.extraFareText
        else -> null
    }

    /**
     * Built from params.order alone. At most three service cards are kept, taken from the front of
     * createVasItems' list.
     */
    private fun createFareWidgetVM(params: IxdaTiaV2Params) = FareWidgetVM(
        categoryText = categoryTitle(params.order.category),
        category = params.order.category,
        totalFare = formatTotalFare(params.order.driverFare),
        fareBreakup = fareBreakupSummary(params.order),
        valueAddedServices = createVasItems(params.order).take(3),
        orderMetaDetails = createDetailsList(params.order),
        hasSurge = isSurge(params.order.driverFare),
    )

    /**
     * Gives null when the order has no such details.
     */
    private fun createRalvaTixInfo(ralvaTixDetails: AcceptOrderDetails.RalvaTixDetails?) =
        ralvaTixDetails?.let {
            OrderMetaDetailsCards(
                title = strings.ralvaTixItemDetailsTitle,
                text = it.loadInfo
            )
        }

    /**
     * Collects up to three optional cards in a fixed order: dry run, rental, then ralvaTix. No
     * cards gives EmptyCards and one gives Single. Two or three give Multiple with the first two,
     * so when all three exist the ralvaTix card is dropped.
     */
    private fun createDetailsList(order: AcceptOrderDetails) =
        buildList {
            createDryRunInfo(order.dryRun, order.category == AcceptOrderDetails.OrderCategory.CHAINED)?.let(::add)
            createRentalInfo(order.rentalInfo)?.let(::add)
            createRalvaTixInfo(order.ralvaTixDetails)?.let(::add)
        }.let {
            when {
                it.isEmpty() -> OrderMetaDetails.EmptyCards
                it.size == 1 -> OrderMetaDetails.Single(it.first())
                else -> OrderMetaDetails.Multiple(it.take(2))
            }
        }

    /**
     * For example, timeHr 4 and distanceKm 40 give "4 hrs • 40 km".
     */
    private fun createRentalInfo(rentalInfo: AcceptOrderDetails.RentalInfo?) =
        rentalInfo?.let {
            OrderMetaDetailsCards(
                title = strings.rentedTitleText,
                text = "${it.timeHr} hrs • ${it.distanceKm} km"
            )
        }

    /**
     * NONE has no label and gives null.
     */
    private fun loadingLabel(type: AcceptOrderDetails.ServiceInfo.ServiceType): String? =
        when (type) {
            AcceptOrderDetails.ServiceInfo.ServiceType.LOADING -> strings.loadingText
            AcceptOrderDetails.ServiceInfo.ServiceType.UNLOADING -> strings.unloadingText
            AcceptOrderDetails.ServiceInfo.ServiceType.LOADING_UNLOADING -> strings.loadingAndUnloadingText
            AcceptOrderDetails.ServiceInfo.ServiceType.NONE -> null
        }

    /**
     * Types are matched case-insensitively, and any unmatched type yields null, so mapNotNull
     * drops it.
     */
    private fun createVasItem(vas: AcceptOrderDetails.Vas): VasCardDetail? {
        return when (vas.type.lowercase()) {
            "pod_hard" -> VasCardDetail(strings.vasPod, VasType.CopyType.HardCopy)
            "pod" -> VasCardDetail(strings.vasPeldeTor, VasType.CopyType.PeldeTor)
            "pod_soft" -> VasCardDetail(strings.vasPod, VasType.CopyType.TelvaNex)
            "helper" -> VasCardDetail(strings.vasRalvaTix, VasType.Helper())
            else -> null
        }
    }

    /**
     * Non-empty service info produces one Helper card per entry, placed first. Helper cards from
     * the vas list are then removed so that helpers come only from service info. For example, vas
     * [pod, helper] with two service entries gives two service cards plus the pod card.
     */
    private fun createVasItems(order: AcceptOrderDetails): List<VasCardDetail> {
        val vasItems =
            order.vas?.mapNotNull { createVasItem(it) }
                ?: emptyList()

        val ralvaTixItems =
            order.ralvaTixDetails
                ?.serviceInfo
                ?.takeIf { it.isNotEmpty() }
        ralvaTixItems?.let { serviceInfo ->
            return serviceInfo.map {
                VasCardDetail(
                    text = "${loadingLabel(it.service)} : ${it.accessNotes}",
                    type = VasType.Helper(it.iconType)
                )
            } + vasItems.filterNot { it.type is VasType.Helper }
        }

        return vasItems
    }

    /**
     * Accepting takes its countdown from the order's notification duration. The three buffer
     * states each pass their own delay through unchanged.
     */
    private fun createAcceptOrderState(
        params: IxdaTiaV2Params,
        state: IxdaTiaV2State,
    ): OrderAcceptState {
        return when (val orderState = state.acceptOrderState) {
            IxdaTiaV2State.AcceptOrderState.TimeOut -> OrderAcceptState.Timeout
            is IxdaTiaV2State.AcceptOrderState.AcceptOrder -> OrderAcceptState.Accepting(
                acceptText = strings.acceptIn,
                acceptedText = strings.accepted,
                acceptTimeout = params.order.notificationInfo.duration
            )

            is IxdaTiaV2State.AcceptOrderState.DalviZa -> OrderAcceptState.DalviZa(
                delay = orderState.delay
            )

            is IxdaTiaV2State.AcceptOrderState.CytaNia -> OrderAcceptState.NonPrimeBuffer(
                delay = orderState.delay
            )

            is IxdaTiaV2State.AcceptOrderState.SyncBuffer -> OrderAcceptState.SyncBuffer(
                delay = orderState.delay
            )
        }
    }

    /**
     * A missing multiplier counts as 0.0, and only a value strictly above 1.0 counts as surge, so
     * exactly 1.0 shows none.
     */
    private fun isSurge(driverFare: AcceptOrderDetails.DriverFare) =
        (driverFare.surgeMultiplier ?: 0.0) > 1.0

    /**
     * Both FixedDummy and Dummy count as dummy orders.
     */
    private fun isDummyType(orderType: AcceptOrderDetails.OrderType) =
        when (orderType) {
            AcceptOrderDetails.OrderType.FixedDummy, AcceptOrderDetails.OrderType.Dummy -> true
            else -> false
        }

    /**
     * Rebuilds the whole model on each call. Only acceptCtaVM and nudgeVM read state; every other
     * field comes from params.order.
     */
    override fun map(
        params: IxdaTiaV2Params,
        state: IxdaTiaV2State
    ): IxdaTiaV2VM {
        return IxdaTiaV2VM(
            fareWidgetVM = createFareWidgetVM(params),
            addressVM = createAddressVM(params),
            acceptCtaVM = createAcceptCta(params, state),
            nudgeVM = state.nudge,
            isDummyOrder = isDummyType(params.order.type),
            isOrderSkippable = isChainedCategory(params.order.category),
        )
    }

    /**
     * The breakup is shown only beside a fixed total. It gives null when the breakup is missing or
     * the total is a range.
     */
    private fun fareBreakupSummary(order: AcceptOrderDetails): String? {
        val driverFare = order.driverFare
        val breakup = driverFare.fareBreakup ?: return null
        if (driverFare.totalFare is AcceptOrderDetails.FareValue.Range) return null
        return joinFareBreakup(breakup, driverFare.currencySymbol)
    }

    // Rounds the amount and groups its digits in threes with commas.
    private fun formatAmount(value: Double): String {
        // Double.roundToInt throws for NaN and clamps values outside the Int range, so this catch
        // mainly guards NaN.
        val result = kotlin.runCatching {
            val digits = value.roundToInt().toString()
            digits
                .mapIndexed { index, char ->
                    char +
                        (",".takeIf {
                            // pos is the number of digits to the right of this character, and a
                            // comma follows when pos is a positive multiple of three. For example,
                            // 1234567 gives "1,234,567", and "-1234" gives "-1,234".
                            val pos = digits.length - index - 1
                            pos > 0 && pos % 3 == 0
                        } ?: "")
                }
                .joinToString("")
        }

        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                scope.recordException(it)
                // The value being formatted is the logger receiver, and errorMessage supplies the
                // text.
                value.logger()
                    .error(throwable = it, message = { errorMessage(it) }, tag = "AcceptOrderFlowV2VMMapper")
            }
        }

        // On failure the unformatted double is shown, for example "NaN".
        return result.getOrElse { value.toString() }
    }

    /**
     * Used when the throwable carries no message.
     */
    private fun errorMessage(it: Throwable) = it.message ?: "Error formatting value"

    companion object
}
