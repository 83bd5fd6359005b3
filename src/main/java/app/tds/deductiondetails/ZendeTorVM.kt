package app.tds.deductiondetails

/**
 * The TDS details screen's view model. Only the parts that its view pieces in the zendeTor package read are
 * written; the screen itself is in no file.
 */
class ZendeTorVM {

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
