package onboarding

/**
 * What a step row of the older onboarding screen shows. Base is what every row shows (the step's
 * number badge, its header and its status line, with dimen and drawable ids that the row resolves);
 * each kind adds what its row's content shows. Locked: a step not passed yet with no content of its
 * own; Completed: a passed step; Skipped: a step that the status passed over; Dummy and Video: the
 * training step while its active training step is a dummy order or a video.
 */
object OnboardingStepViewModel {

    interface Base {
        val stepNumberLayoutSizeDimenId: Int
        val stepNumberLayoutSideMarginDimenId: Int
        val contentParentLayoutRightMarginDimenId: Int
        val stepNumberTextSizeDimenId: Int
        val stepNumberText: String
        val stepNumberTextColor: Int
        val stepNumberBackgroundDrawableId: Int
        val stepNumberOverlayVisibility: Int
        val stepNumberOverlayDrawableId: Int
        val stepNumberOverlayBackgroundDrawableId: Int
        val title: String
        val titleColor: Int
        val titleSizeDimenId: Int
        val subTitle: String
        val subTitleColor: Int
        val subTitleSizeDimenId: Int
        val stepRightArrowVisibility: Int
        val titleSubTitleBackgroundDrawableId: Int
        val verificationStatusMessageVisibility: Int
        val verificationStatusMessage: String
        val verificationStatusMessageColor: Int
        val verificationStatusIconId: Int
        val contentLayoutVisibility: Int
    }

    /** The fields every row shows, as the presenter works them out for one step. */
    data class Header(
        override val stepNumberLayoutSizeDimenId: Int,
        override val stepNumberLayoutSideMarginDimenId: Int,
        override val contentParentLayoutRightMarginDimenId: Int,
        override val stepNumberTextSizeDimenId: Int,
        override val stepNumberText: String,
        override val stepNumberTextColor: Int,
        override val stepNumberBackgroundDrawableId: Int,
        override val stepNumberOverlayVisibility: Int,
        override val stepNumberOverlayDrawableId: Int,
        override val stepNumberOverlayBackgroundDrawableId: Int,
        override val title: String,
        override val titleColor: Int,
        override val titleSizeDimenId: Int,
        override val subTitle: String,
        override val subTitleColor: Int,
        override val subTitleSizeDimenId: Int,
        override val stepRightArrowVisibility: Int,
        override val titleSubTitleBackgroundDrawableId: Int,
        override val verificationStatusMessageVisibility: Int,
        override val verificationStatusMessage: String,
        override val verificationStatusMessageColor: Int,
        override val verificationStatusIconId: Int,
        override val contentLayoutVisibility: Int,
    ) : Base

    class Locked(header: Header) : Base by header

    class Completed(header: Header) : Base by header

    class Skipped(header: Header) : Base by header

    class Dummy(header: Header, val dummyOrderExplanationTitleText: String) : Base by header

    class Video(
        header: Header,
        val videoThumbnailUrl: String,
        val videoTitle: String,
        val videoDurationText: String,
        val videoPlayButtonVisibility: Int,
        val videoDownloadProgressBarVisibility: Int,
        val videoDownloadPercentage: Int,
    ) : Base by header
}
