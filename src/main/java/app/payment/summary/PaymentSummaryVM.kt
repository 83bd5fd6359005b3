/*
 * Holds immutable view-model data for a payment summary screen. The root carries a title, an
 * action label and four nullable sections: a fare-absent message, fare details, an online payment
 * status and a banner. Fare details hold a list of fare rows plus a split between online and cash
 * payment, with an optional list of inclusions. Nothing here requires exactly one of the two fare
 * sections to be set.
 */
package app.payment.summary

import app.data.Html2
import app.paymentsummary3.PaymentDueType
import app.ui.units.Dimension
import app.symeza.CyleLiaBannerVM
import app.video.ui.InfoContent
import app.util.IdGenerator
import color.Color2

data class PaymentSummaryVM(
    val title: String,
    val fareAbsentVM: FareAbsentVM?,
    val farePresentVM: FarePresentVM?,
    val actionBtnLabel: String,
    val onlinePaymentStatusVM: OnlinePaymentStatusVM?,
    val cyleLiaBannerVM: CyleLiaBannerVM?,
) {
    data class FarePresentVM(
        val fareInfoList: List<FareInfoVM>,
        val paymentSplitDetailsVM: PaymentSplitDetailsVM,
        val shouldRunAnimations: Boolean,
    )
    /**
     * The amount text may be null, and the two trailing fields default to null so callers can omit
     * them.
     */
    data class FareInfoVM(
        val explanationTxt: String,
        val actualAmountTxt: String?, // The displayed fare amount
        val actualAmountTxtSize: Dimension.Sp,
        val strikethroughAmount: StrikethroughAmount?, // An amount displayed with a strikethrough
        val background: FareMode, // Determines the background of the fare row, like tripFare or splitFare
        val detailsLabel: String? = null, // A label like taxIncluded
        val taxIncludedBannerVM: InfoContent.VideoContent? = null,
    ) {
        /**
         * Chooses the row background, as the field comment on background says.
         */
        enum class FareMode {
            SplitFare, TripFare
        }
        data class StrikethroughAmount(
            val explanationText: String,
            val amount: String,
        )
    }
    data class PaymentSplitDetailsVM(
        val onlinePaymentInfoText: String?,
        // Payment by cash row
        val cashToCollectLabel: String,
        val cashCollectibleAmount: String,
        val inclusionsVM: InclusionsVM?,
    ) {
        data class InclusionsVM(
            val title: String,
            val inclusions: List<Inclusion>,
        )
        /**
         * The default id is taken from IdGenerator.generateUUID at construction, and because id is
         * part of data-class equality, two inclusions built without an explicit id compare unequal
         * whenever that call returns different values.
         */
        data class Inclusion(
            val id: String = IdGenerator.generateUUID(),
            val type: PaymentDueType,
            val content: Html2,
            val showInfoIcon: Boolean,
            val showNewTag: Boolean,
        )
    }
    data class FareAbsentVM(
        val messageTxt: String,
        val actionBtnLabel: String,
    )
    /**
     * Only title and backgroundColor are required, and the other fields default to no button, no
     * timer and no loader.
     */
    data class OnlinePaymentStatusVM(
        val title: String,
        val actionBtnTxt: String? = null,
        val timerTxt: String? = null,
        val showLoader: Boolean = false,
        val backgroundColor: Color2,
    )
}
