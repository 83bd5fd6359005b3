package app.payment.summary

import app.common.toCurrencyString
import app.data.Html2
import app.paymentsummary3.OnlinePaymentStatus
import app.paymentsummary3.PaymentDueType
import app.paymentsummary3.PaymentSummaryState
import app.mvi.StringScreen
import app.symeza.CyleLiaBannerVM
import app.theme.ColorPalette
import app.ui.units.Dimension
import app.video.ui.InfoContent
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV1
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.VasInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.view.PaymentSummaryStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import paymentsummary.wiring.PaymentSummaryParams

/**
 * Maps the trip-end fare to the payment summary screen. Without a fare the screen shows the
 * no-fare message and the support button; with one it lists the trip fare (struck-through original
 * when the fare changed, the tax banner when params ask for it) and the fare's split rows, then the
 * cash to collect with what it includes. The amounts follow the trip details screen: the fare's own
 * values first, the order's estimate otherwise.
 */
class PaymentSummaryMapper(
    private val strings: PaymentSummaryStrings,
    private val countryRepo: CountryRepo,
    private val taxTrainingInfo: TaxTrainingInfo,
) : StringScreen<PaymentSummaryParams, PaymentSummaryState, PaymentSummaryVM>() {

    /**
     * Whether amounts drop their decimals: true for a currency with no decimal places.
     */
    val shouldRoundOff: Boolean
        get() = countryRepo.country.currency.numberOfDecPlaces == 0

    override fun map(params: PaymentSummaryParams, state: PaymentSummaryState): PaymentSummaryVM =
        PaymentSummaryVM(
            title = strings.title,
            fareAbsentVM = if (params.fare == null) fareAbsentVM() else null,
            farePresentVM = params.fare?.let { farePresentVM(params, state, it) },
            actionBtnLabel = strings.cashCollected,
            onlinePaymentStatusVM = onlinePaymentStatusVM(state.onlinePaymentStatus),
            cyleLiaBannerVM = if (state.shouldShowCyleLia) CyleLiaBannerVM(strings.cyleLiaTitle, strings.cyleLiaText) else null,
        )

    private fun fareAbsentVM() = PaymentSummaryVM.FareAbsentVM(
        messageTxt = strings.noFareMsg,
        actionBtnLabel = strings.contactCustomerSupport,
    )

    private fun farePresentVM(params: PaymentSummaryParams, state: PaymentSummaryState, fare: Fare) =
        PaymentSummaryVM.FarePresentVM(
            fareInfoList = listOf(tripFareVM(params, fare)) + splitFareVMs(fare.fareV1),
            paymentSplitDetailsVM = PaymentSummaryVM.PaymentSplitDetailsVM(
                onlinePaymentInfoText = fare.fareV1?.onlinePaymentInfoText,
                cashToCollectLabel = strings.cashToCollect,
                cashCollectibleAmount = cashToCollectText(params, fare),
                inclusionsVM = inclusionsVM(state, fare.fareV1),
            ),
            shouldRunAnimations = true,
        )

    private fun tripFareVM(params: PaymentSummaryParams, fare: Fare): PaymentSummaryVM.FareInfoVM {
        val fareV1 = fare.fareV1
        val updatedAmount = fare.fareV2?.brivoLix?.updatedTripFareAmount ?: fareV1?.updatedTripFareAmount
        return PaymentSummaryVM.FareInfoVM(
            explanationTxt = strings.tripFare,
            actualAmountTxt = updatedAmount?.toCurrencyString()
                ?: params.order.brivoLixInfo.estimatedFare.breakUpDetails.tripFareAmount,
            actualAmountTxtSize = Dimension.Sp(TRIP_FARE_TEXT_SIZE),
            // The estimate is struck through when the final fare differs from it.
            strikethroughAmount = fareV1
                ?.takeIf { it.originalTripFareAmount != it.updatedTripFareAmount }
                ?.let {
                    PaymentSummaryVM.FareInfoVM.StrikethroughAmount(
                        explanationText = strings.estimatedFare,
                        amount = it.originalTripFareAmount.toCurrencyString(),
                    )
                },
            background = PaymentSummaryVM.FareInfoVM.FareMode.TripFare,
            detailsLabel = fareV1?.waitTimeComponent?.takeIf { it.showDetails }?.detailsText,
            taxIncludedBannerVM = if (params.showTaxTrainingInfo) taxIncludedBannerVM() else null,
        )
    }

    /**
     * One row per split of the fare; a split without an amount takes the zero-split layout.
     */
    private fun splitFareVMs(fareV1: FareV1?): List<PaymentSummaryVM.FareInfoVM> =
        fareV1?.fareSplitList.orEmpty().map { split ->
            PaymentSummaryVM.FareInfoVM(
                explanationTxt = split.title,
                actualAmountTxt = split.amount?.toCurrencyString(),
                actualAmountTxtSize = Dimension.Sp(SPLIT_FARE_TEXT_SIZE),
                strikethroughAmount = null,
                background = PaymentSummaryVM.FareInfoVM.FareMode.SplitFare,
            )
        }

    private fun taxIncludedBannerVM() = InfoContent.VideoContent(
        title = taxTrainingInfo.title,
        message = taxTrainingInfo.message,
        thumbnailUrl = taxTrainingInfo.thumbnailUrl,
        videoUrl = taxTrainingInfo.videoUrl,
        retryTxt = strings.retryText,
    )

    private fun cashToCollectText(params: PaymentSummaryParams, fare: Fare): String =
        fare.fareV2?.brivoLix?.cashPayable?.toCurrencyString()
            ?: fare.fareV1?.cashPayable?.toCurrencyString()
            ?: params.order.brivoLixInfo.estimatedPayment.breakUpDetails.cashAmount

    /**
     * What the cash includes: customer dues, tolls and the helper services of the order; the helper
     * rows open their explanation (info icon) and carry the new tag while the feature is new.
     */
    private fun inclusionsVM(state: PaymentSummaryState, fareV1: FareV1?): PaymentSummaryVM.PaymentSplitDetailsVM.InclusionsVM? {
        fareV1 ?: return null
        val inclusions = listOfNotNull(
            fareV1.customerDuesText?.let { inclusion(PaymentDueType.CustomerDues, it, false, false) },
            fareV1.totalTollAmountText?.let { inclusion(PaymentDueType.TollAmount, it, false, false) },
            when (fareV1.vasInfo?.type) {
                VasInfo.Type.Helper ->
                    inclusion(PaymentDueType.HelperCharge, strings.helperChargeInformation, true, state.endTripHelperCharge)
                VasInfo.Type.HelperLabour ->
                    inclusion(PaymentDueType.HelperLabourCharge, strings.helperLabourChargeInformation, true, state.endTripHelperLabourCharge)
                null -> null
            },
        )
        return if (inclusions.isEmpty()) null else PaymentSummaryVM.PaymentSplitDetailsVM.InclusionsVM(
            title = strings.includesWithColon,
            inclusions = inclusions,
        )
    }

    private fun inclusion(type: PaymentDueType, text: String, showInfoIcon: Boolean, showNewTag: Boolean) =
        PaymentSummaryVM.PaymentSplitDetailsVM.Inclusion(
            type = type,
            content = Html2(text),
            showInfoIcon = showInfoIcon,
            showNewTag = showNewTag,
        )

    /**
     * The refresh tab: hidden while Idle; Paid (set once the refresh delay has passed) offers the
     * check-status button, Processing shows the loader and PaymentNotFound the countdown.
     */
    private fun onlinePaymentStatusVM(status: OnlinePaymentStatus): PaymentSummaryVM.OnlinePaymentStatusVM? =
        when (status) {
            OnlinePaymentStatus.Idle -> null
            OnlinePaymentStatus.Paid -> PaymentSummaryVM.OnlinePaymentStatusVM(
                title = strings.refreshTabInitialTxt,
                actionBtnTxt = strings.checkStatusButtonText,
                backgroundColor = ColorPalette.BLUE_EBF5FF,
            )
            OnlinePaymentStatus.Processing -> PaymentSummaryVM.OnlinePaymentStatusVM(
                title = strings.refreshTabLoadingText,
                showLoader = true,
                backgroundColor = ColorPalette.BLUE_EBF5FF,
            )
            is OnlinePaymentStatus.PaymentNotFound -> PaymentSummaryVM.OnlinePaymentStatusVM(
                title = strings.paymentNotFountText,
                timerTxt = strings.getString(strings.paymentStatusTimerText, status.timeLeft.toString()),
                backgroundColor = ColorPalette.RED_FFF1F2,
            )
        }

    private companion object {
        const val TRIP_FARE_TEXT_SIZE = 24f
        const val SPLIT_FARE_TEXT_SIZE = 16f
    }
}
