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
     * Returns null rather than an empty string when no component has a fixed amount. With symbol
     * "₹", parts 500 and 90 join as "₹500 + ₹90" plus any label.
     */
    private fun joinFareBreakup(
        breakup: List<AcceptOrderDetails.FareSubComponent>,
        currencySymbol: String,
    ): String? =
        breakup
            .mapNotNull { formatFareComponent(it, currencySymbol) }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" + ")

    private fun isChainedCategory(category: AcceptOrderDetails.OrderCategory2) =
        category == AcceptOrderDetails.OrderCategory2.CHAINED

    private fun formatFareComponent(
        component: AcceptOrderDetails.FareSubComponent,
        currencySymbol: String,
    ): String? {
        // Components with a range amount are dropped from the breakup.
        val fixed = component.amount as? AcceptOrderDetails.FareValue.Fixed ?: return null
        val prefix = currencySymbol + formatAmount(value = fixed.value)
        val suffix = fareSubComponentLabel(component.type)
        return prefix + (suffix?.let { " $it" } ?: "")
    }

    private fun formatTotalFare(driverFare: AcceptOrderDetails.DriverFare): String =
        when (val total = driverFare.totalFare) {
            is AcceptOrderDetails.FareValue.Fixed ->
                driverFare.currencySymbol + formatAmount(total.value)

            is AcceptOrderDetails.FareValue.Range ->
                driverFare.currencySymbol + formatAmount(total.minValue) +
                    "-" + driverFare.currencySymbol + formatAmount(total.maxValue)
        }

    private fun createAcceptCta(
        params: IxdaTiaV2Params,
        state: IxdaTiaV2State,
    ): AcceptCtaVM = AcceptCtaVM(viewState = createAcceptOrderState(params, state))

    private fun createAddressVM(params: IxdaTiaV2Params) = AddressesState(
        pickupAddress = params.order.addresses.pickup.fullAddress,
        dropAddress = params.order.addresses.drop?.fullAddress,
        waypointsCount = params.order.addresses.waypoints?.size ?: 0,
        waypointLabel = strings.waypointStopsText,
        dropLabel = strings.drop.uppercase(),
        pickupLabel = strings.pickup.uppercase(),
        pickupTitle = params.order.addresses.pickup.addressTitle
            .takeIf { params.showAddressTitle },
        dropTitle = params.order.addresses.drop?.addressTitle
            .takeIf { params.showAddressTitle },
    )

    private fun categoryTitle(category: AcceptOrderDetails.OrderCategory2): String = when (category) {
        AcceptOrderDetails.OrderCategory2.SPOT -> strings.spotTitle
        AcceptOrderDetails.OrderCategory2.OUTSTATION -> strings.outstationTitle
        AcceptOrderDetails.OrderCategory2.BUSINESS -> strings.businessTitle
        AcceptOrderDetails.OrderCategory2.SCHEDULED -> strings.scheduledTitle
        AcceptOrderDetails.OrderCategory2.CHAINED -> strings.chainedTitle
        AcceptOrderDetails.OrderCategory2.RENTAL -> strings.rentalTitle
    }

    private fun createDryRunInfo(
        dryRun: AcceptOrderDetails.DryRun?,
        isMideTia: Boolean,
    ): OrderMetaCard? = dryRun?.let {
        // Chained orders use a different dry-run note after the distance.
        val note = if (isMideTia) strings.dryRunChaining else strings.dryRun
        OrderMetaCard(
            title = strings.pickup,
            description = "${it.distanceKm} $note",
        )
    }

    private fun fareSubComponentLabel(type: AcceptOrderDetails.FareSubComponent.FareSubComponentType?): String? = when (type) {
        AcceptOrderDetails.FareSubComponent.FareSubComponentType.GST -> strings.gstFareText
        AcceptOrderDetails.FareSubComponent.FareSubComponentType.LOAD_ASSIST -> strings.extraFareText
        else -> null
    }

    private fun createFareWidgetVM(params: IxdaTiaV2Params) = FareWidgetState(
        categoryTitle = categoryTitle(params.order.category),
        orderCategory = params.order.category,
        fare = formatTotalFare(params.order.driverFare),
        fareBreakupSummary = fareBreakupSummary(params.order),
        vasItems = createVasItems(params.order).take(3),
        orderMetaDetails = createDetailsList(params.order),
        isSurge = isSurge(params.order.driverFare),
    )

    private fun createRalvaTixInfo(ralvaTixDetails: AcceptOrderDetails.RalvaTixDetails?) =
        ralvaTixDetails?.let {
            OrderMetaCard(
                title = strings.ralvaTixItemDetailsTitle,
                description = it.loadInfo
            )
        }

    private fun createDetailsList(order: AcceptOrderDetails) =
        buildList {
            // Card order sets priority: dry run, then rental, then load assist. Only the first two
            // are kept below.
            createDryRunInfo(order.dryRun, order.category == AcceptOrderDetails.OrderCategory2.CHAINED)?.let(::add)
            createRentalInfo(order.rentalInfo)?.let(::add)
            createRalvaTixInfo(order.ralvaTixDetails)?.let(::add)
        }.let {
            when {
                it.isEmpty() -> OrderMetaDetails.EmptyCards
                it.size == 1 -> OrderMetaDetails.SingleCard(it.first())
                else -> OrderMetaDetails.MultipleCards(it.take(2))
            }
        }

    private fun createRentalInfo(rentalInfo: AcceptOrderDetails.RentalInfo?) =
        rentalInfo?.let {
            OrderMetaCard(
                title = strings.rentedTitleText,
                description = "${it.timeHr} hrs • ${it.distanceKm} km"
            )
        }

    private fun loadingLabel(type: AcceptOrderDetails.ServiceInfo.ServiceInfoType): String? =
        when (type) {
            AcceptOrderDetails.ServiceInfo.ServiceInfoType.LOADING -> strings.loadingText
            AcceptOrderDetails.ServiceInfo.ServiceInfoType.UNLOADING -> strings.unloadingText
            AcceptOrderDetails.ServiceInfo.ServiceInfoType.LOADING_UNLOADING -> strings.loadingAndUnloadingText
            AcceptOrderDetails.ServiceInfo.ServiceInfoType.NONE -> null
        }

    private fun createVasItem(vas: AcceptOrderDetails.Vas): VasCard? {
        // VAS type matches case-insensitively. Unknown types yield no card.
        return when (vas.type.lowercase()) {
            "pod_hard" -> VasCard(strings.vasPod, VasType.CopyType.HardCopy)
            "pod" -> VasCard(strings.vasPeldeTor, VasType.CopyType.PeldeTor)
            "pod_soft" -> VasCard(strings.vasPod, VasType.CopyType.TelvaNex)
            "helper" -> VasCard(strings.vasRalvaTix, VasType.HelperType())
            else -> null
        }
    }

    private fun createVasItems(order: AcceptOrderDetails): List<VasCard> {
        val vasItems =
            order.vas?.mapNotNull { createVasItem(it) }
                ?: emptyList()

        val ralvaTixItems =
            order.ralvaTixDetails
                ?.serviceInfo
                ?.takeIf { it.isNotEmpty() }
        // Service info cards replace every helper-type VAS card, so load assist is not listed
        // twice. An empty service list keeps the plain VAS cards.
        ralvaTixItems?.let { serviceInfo ->
            return serviceInfo.map {
                VasCard(
                    info = "${loadingLabel(it.service)} : ${it.accessNotes}",
                    type = VasType.HelperType(it.iconType)
                )
            } + vasItems.filterNot { it.type is VasType.HelperType }
        }

        return vasItems
    }

    private fun createAcceptOrderState(
        params: IxdaTiaV2Params,
        state: IxdaTiaV2State,
    ): OrderAcceptState {
        return when (val orderState = state.acceptOrderState) {
            IxdaTiaV2State.AcceptOrderState.TimeOut -> OrderAcceptState.Timeout
            is IxdaTiaV2State.AcceptOrderState.AcceptOrder -> OrderAcceptState.AcceptingState(
                threshold = strings.acceptIn,
                acceptDone = strings.accepted,
                timer = params.order.notificationInfo.duration
            )

            is IxdaTiaV2State.AcceptOrderState.DalviZa -> OrderAcceptState.DalviZa(
                duration = orderState.delay
            )

            is IxdaTiaV2State.AcceptOrderState.CytaNia -> OrderAcceptState.NonPrimeBuffer(
                duration = orderState.delay
            )

            is IxdaTiaV2State.AcceptOrderState.SyncBuffer -> OrderAcceptState.SyncBuffer(
                duration = orderState.delay
            )
        }
    }

    private fun isSurge(driverFare: AcceptOrderDetails.DriverFare) =
        (driverFare.surgeMultiplier ?: 0.0) > 1.0

    private fun isDummyType(orderType: AcceptOrderDetails.OrderType) =
        when (orderType) {
            // Both dummy variants mark the order as dummy. Every other type is real.
            AcceptOrderDetails.OrderType.FixedDummy, AcceptOrderDetails.OrderType.Dummy -> true
            else -> false
        }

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

    private fun fareBreakupSummary(order: AcceptOrderDetails): String? {
        val driverFare = order.driverFare
        val breakup = driverFare.fareBreakup ?: return null
        // No breakup is shown for a ranged total, even when fixed components exist.
        if (driverFare.totalFare is AcceptOrderDetails.FareValue.Range) return null
        return joinFareBreakup(breakup, driverFare.currencySymbol)
    }

    // Rounds the amount and groups its digits in threes with commas.
    private fun formatAmount(value: Double): String {
        val result = kotlin.runCatching {
            val digits = value.roundToInt().toString()
            digits
                .mapIndexed { index, char ->
                    char +
                        (",".takeIf {
                            // pos counts the digits to the right of this char. A comma follows
                            // when that count is a positive multiple of three, so 1234567.4
                            // becomes "1,234,567".
                            val pos = digits.length - index - 1
                            pos > 0 && pos % 3 == 0
                        } ?: "")
                }
                .joinToString("")
        }

        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                recordException(scope, it)
                value.logger()
                    .error(t = it, msg = { errorMessage(it) }, tag = "AcceptOrderFlowV2VMMapper")
            }
        }

        // On failure the raw double text is shown, e.g. "NaN".
        return result.getOrElse { value.toString() }
    }

    private fun errorMessage(it: Throwable) = it.message ?: "Error formatting value"

    companion object
}
