package app.tds.deductiondetails

/**
 * The TDS details screen's view model: the order's amounts and messages, the PAN banner (none for
 * an operative PAN) and the "know more" video.
 */
data class ZendeTorVM(
    val title: String,
    val orderLabel: String,
    val orderId: String?,
    val timestamp: String,
    val partnerEarningsLabel: String,
    val partnerEarnings: String,
    val tdsDeductedLabel: String,
    val tdsDeducted: String,
    val tdsRateLabel: String,
    val tdsRate: String,
    val totalInfoMessage: String,
    val detailedTdsInfoMessage: String,
    val bannerStatus: TdsWarningBannerVM.TdsWarningBannerStatus?,
    val warningBanner: TdsWarningBannerVM?,
    val knowMoreVideo: TdsVideoThumbnailVM,
) {

    /**
     * The PAN warning banner: its texts, and the link that its button opens.
     */
    data class TdsWarningBannerVM(
        val message: String?,
        val subMessage: String?,
        val ctaText: String?,
        val ctaUrl: String?,
        val reduceTdsTxt: String?,
        val mandatoryTxt: String?
    ) {
        enum class TdsWarningBannerStatus { Inoperative, NoPan, OperativeAfter }
    }

    /**
     * The "know more" video: its title, video, thumbnail and captions, and whether it is to pause.
     */
    data class TdsVideoThumbnailVM(
        val title: String,
        val videoUrl: String,
        val thumbnailUrl: String,
        val videoText: String,
        val videoSubtext: String,
        val shouldPauseVideo: Boolean
    )
}
