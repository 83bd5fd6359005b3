package `in`.porter.driverapp.shared.root.loggedin.zendeTor

import app.mvi.StringScreen
import app.tds.deduction.TDSStatus
import app.tds.deductiondetails.ZendeTorVM
import app.tds.deductiondetails.ZendeTorVM.TdsWarningBannerVM.TdsWarningBannerStatus
import `in`.porter.driverapp.shared.vernac.ZendeTorStrings
import zendetor.ZendeTorParams

/**
 * Maps the order's TDS deduction to the screen: amounts, the API's messages, the PAN banner of its
 * status and the "know more" video.
 */
class ZendeTorVMMapper(private val strings: ZendeTorStrings) :
    StringScreen<ZendeTorParams, ZendeTorScreenState, ZendeTorVM>() {

    override fun map(params: ZendeTorParams, state: ZendeTorScreenState): ZendeTorVM {
        val tds = params.zendeTor
        val bannerStatus = bannerStatus(tds.status)
        return ZendeTorVM(
            title = strings.title,
            orderLabel = strings.orderLabel,
            orderId = params.orderId,
            timestamp = tds.timestamp,
            partnerEarningsLabel = strings.partnerEarningsLabel,
            partnerEarnings = tds.partnerEarnings.asRupees(),
            tdsDeductedLabel = strings.tdsDeductedLabel,
            tdsDeducted = tds.tdsDeducted.asRupees(),
            tdsRateLabel = strings.tdsRateLabel,
            tdsRate = "${tds.tdsRate}%",
            totalInfoMessage = tds.totalInfoMessage,
            detailedTdsInfoMessage = tds.detailedTdsInfoMessage,
            bannerStatus = bannerStatus,
            warningBanner = if (bannerStatus == null || tds.tdsBanner.message.isBlank()) null else
                ZendeTorVM.TdsWarningBannerVM(
                    message = tds.tdsBanner.message,
                    subMessage = tds.tdsBanner.submessage,
                    ctaText = tds.tdsBanner.linkedMessage,
                    ctaUrl = tds.tdsBanner.ctaUrl,
                    reduceTdsTxt = strings.reduceTdsTxt,
                    mandatoryTxt = strings.mandatoryTxt
                ),
            knowMoreVideo = ZendeTorVM.TdsVideoThumbnailVM(
                title = strings.knowMoreTitle,
                videoUrl = tds.knowMoreVideo.videoUrl,
                thumbnailUrl = tds.knowMoreVideo.thumbnailUrl,
                videoText = tds.knowMoreVideo.videoText,
                videoSubtext = tds.knowMoreVideo.videoSubtext,
                shouldPauseVideo = state.shouldPauseVideo
            )
        )
    }

    private fun Double.asRupees(): String = "₹%.2f".format(this)

    companion object {
        /**
         * The PAN status behind the deduction as the banner shows it (the API's OPERATIVE,
         * INOPERATIVE, OPERATIVE_AFTER and NO_PAN, see TdsStatusLogMapper); an operative PAN has no banner.
         */
        fun bannerStatus(status: TDSStatus): TdsWarningBannerStatus? = when (status) {
            is TDSStatus.PendingStatus -> TdsWarningBannerStatus.Inoperative
            is TDSStatus.SuccessStatus -> TdsWarningBannerStatus.NoPan
            is TDSStatus.FailedStatus -> TdsWarningBannerStatus.OperativeAfter
            is TDSStatus.ProcessingStatus -> null
        }
    }
}
