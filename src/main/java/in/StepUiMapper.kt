/*
 * Turns an onboarding step item into view data. The step's status picks the title styling, number
 * badge and icon, only documents-verification steps get a progress line, and the item's subtype
 * picks the view-data class. map is the only public entry point. It calls titleFor, badgeFor,
 * progressFor and iconFor, wraps their results in one UiConfig, then adds subtype-specific fields
 * for video and dummy-order steps. Colors and strings are resolved through the ResourceProvider at
 * mapping time, while drawable and dimension ids are passed on unresolved.
 */
package `in`

import analytics5.ResourceProvider
import android.view.View
import onboarding.OnboardingStepItem
import onboarding.OnboardingStepItem.Acquisition as AcquisitionItem
import onboarding.OnboardingStepItem.DocumentsVerification as DocumentsVerificationItem
import onboarding.OnboardingStepItem.StepStatus
import onboarding.OnboardingStepItem.TrainingDefault as TrainingDefaultItem
import onboarding.OnboardingStepItem.TrainingDummyOrder as TrainingDummyOrderItem
import onboarding.OnboardingStepItem.TrainingVideo as TrainingVideoItem
import onboarding3.OnboardingViewData

// Integer literals passed below are compiled resource ids (colors, dimens, drawables, strings).
class StepUiMapper(private val resourceProvider: ResourceProvider) {
    /**
     * Groups the five status-dependent title style values so titleFor can choose them in one when
     * and build TitleConfig once.
     */
    private data class TitleStyleConfig(
        val titleColor: Int,
        val subTitleColor: Int,
        val backgroundDrawable: Int,
        val titleSize: Int,
        val subTitleSize: Int,
    )

    fun map(stepVM: OnboardingStepItem): OnboardingViewData {
        val status = stepVM.status
        val titleConfig = titleFor(stepVM.title, stepVM.subtitle, status)
        /**
         * rank is rendered with toString, so the badge text is the plain decimal number.
         */
        val stepNumberConfig = badgeFor(stepVM.rank.toString(), status)
        /**
         * Non-verification steps get an empty, GONE status line with zero ids, the same value
         * progressFor returns when none of its cases applies.
         */
        val progressStatusConfig = when (stepVM) {
            is DocumentsVerificationItem -> progressFor(stepVM)
            else -> OnboardingViewData.VerificationStatusConfig("", 0, 0, View.GONE)
        }
        val layoutConfig = iconFor(status)

        val uiConfig = OnboardingViewData.UiConfig(titleConfig, stepNumberConfig, progressStatusConfig, layoutConfig)
        /**
         * This when has no else, so it must cover every subtype of OnboardingStepItem; a new
         * subtype needs a branch here before the code compiles. Documents-verification steps map
         * to PlaceholderViewData.
         */
        return when (stepVM) {
            is AcquisitionItem -> OnboardingViewData.AcquisitionViewData(uiConfig)
            is DocumentsVerificationItem -> OnboardingViewData.PlaceholderViewData(uiConfig)
            
            is TrainingVideoItem -> OnboardingViewData.StepViewData.VideoStepViewData(
                uiConfig = uiConfig,
                videoThumbnailUrl = stepVM.thumbnailUrl,
                videoTitle = stepVM.videoTitle,
                videoDurationText = stepVM.videoSubtitle,
                videoDownloadProgressBarVisibility = if (stepVM.downloadAvailable) View.VISIBLE else View.GONE,
                videoPlayButtonVisibility = if (stepVM.isDownloaded) View.VISIBLE else View.GONE,
                videoDownloadPercentage = stepVM.downloadPercentage
            )
            is TrainingDummyOrderItem -> OnboardingViewData.StepViewData.DummyOrderStepViewData(
                uiConfig = uiConfig,
                dummyOrderExplanationTitleText = stepVM.explanationTitle
            )
            is TrainingDefaultItem -> OnboardingViewData.StepViewData.PlainStepViewData(uiConfig)
        }
    }

    private fun titleFor(title: String, subtitle: String, status: StepStatus): OnboardingViewData.TitleConfig {
        // COMPLETED and DISABLED share the same drawable and sizes and differ only in colors.
        // REJECTED changes the drawable but keeps those sizes. The fallback uses its own drawable
        // and a different pair of size ids.
        val config = when (status) {
            StepStatus.COMPLETED -> TitleStyleConfig(
                titleColor = resourceProvider.getColor(2131100694),
                subTitleColor = resourceProvider.getColor(2131100693),
                backgroundDrawable = 2131233217,
                titleSize = 2131166583,
                subTitleSize = 2131166585
            )
            StepStatus.DISABLED -> TitleStyleConfig(
                titleColor = resourceProvider.getColor(2131100697),
                subTitleColor = resourceProvider.getColor(2131100696),
                backgroundDrawable = 2131233217,
                titleSize = 2131166583,
                subTitleSize = 2131166585
            )
            StepStatus.REJECTED -> TitleStyleConfig(
                titleColor = resourceProvider.getColor(2131099765),
                subTitleColor = resourceProvider.getColor(2131100702),
                backgroundDrawable = 2131233219,
                titleSize = 2131166583,
                subTitleSize = 2131166585
            )
            else -> TitleStyleConfig( // ONGOING and any other status
                titleColor = resourceProvider.getColor(2131100700),
                subTitleColor = resourceProvider.getColor(2131100699),
                backgroundDrawable = 2131231391,
                titleSize = 2131166582,
                subTitleSize = 2131166583
            )
        }
        return OnboardingViewData.TitleConfig(title, subtitle, config.titleColor, config.subTitleColor, config.backgroundDrawable, config.titleSize, config.subTitleSize)
    }

    private fun iconFor(status: StepStatus): OnboardingViewData.LayoutConfig {
        // Only ONGOING shows this element; every other status hides it and passes a different
        // dimension id.
        return if (status == StepStatus.ONGOING) OnboardingViewData.LayoutConfig(View.VISIBLE, 2131165880)
        else OnboardingViewData.LayoutConfig(View.GONE, 2131165888)
    }

    private fun progressFor(step: DocumentsVerificationItem): OnboardingViewData.VerificationStatusConfig {
        // The list is destructured by position, so this order must match the names on the left:
        // rejected, total, uploaded, approved.
        val (rejected, total, uploaded, approved) = listOf(step.rejectedDocuments, step.totalDocuments, step.uploadedDocuments, step.approvedDocuments)
        // Branches are checked from the top and the first match wins. Example: total 5, approved
        // 2, rejected 0, uploaded 1 skips the first two branches, and 5 - 1 - 0 - 2 = 2 selects
        // the formatted string with 2. With total 0 and approved 0 the first branch matches, so a
        // step with no documents shows the all-approved line.
        return when {
            approved == total -> OnboardingViewData.VerificationStatusConfig(resourceProvider.getString(2131951862), 2131232120, resourceProvider.getColor(2131100705), View.VISIBLE)
            // Any rejection outranks pending or uploaded documents, and the rejected count is
            // formatted into the string.
            rejected > 0 -> OnboardingViewData.VerificationStatusConfig(resourceProvider.getFormattedString(2131951860, rejected), 2131232485, resourceProvider.getColor(2131100706), View.VISIBLE)
            total - uploaded - rejected - approved > 0 -> OnboardingViewData.VerificationStatusConfig(resourceProvider.getFormattedString(2131951859, total - uploaded - rejected - approved), 2131232399, resourceProvider.getColor(2131100706), View.VISIBLE)
            uploaded > 0 -> OnboardingViewData.VerificationStatusConfig(resourceProvider.getString(2131951861), 2131232483, resourceProvider.getColor(2131100704), View.VISIBLE)
            // isDisabled is consulted only when none of the document counts produced a line.
            step.isDisabled -> OnboardingViewData.VerificationStatusConfig(resourceProvider.getString(2131951858), 2131232399, resourceProvider.getColor(2131100706), View.VISIBLE)
            else -> OnboardingViewData.VerificationStatusConfig("", 0, 0, View.GONE)
        }
    }

    private fun badgeFor(stepNumber: String, status: StepStatus): OnboardingViewData.StepNumberConfig {
        // Only REJECTED and the fallback set the eighth argument to VISIBLE. The fallback alone
        // passes 0 as the second argument and uses its own drawable and dimension ids. DISABLED
        // matches COMPLETED except that its first argument is GONE and its color differs.
        return when (status) {
            StepStatus.COMPLETED -> OnboardingViewData.StepNumberConfig(View.VISIBLE, 2131232413, 2131233117, resourceProvider.getColor(2131100692), 2131166582, 2131233118, stepNumber, View.GONE, 2131166338, 2131166337)
            StepStatus.DISABLED -> OnboardingViewData.StepNumberConfig(View.GONE, 2131232413, 2131233117, resourceProvider.getColor(2131100695), 2131166582, 2131233118, stepNumber, View.GONE, 2131166338, 2131166337)
            StepStatus.REJECTED -> OnboardingViewData.StepNumberConfig(View.VISIBLE, 2131232609, 2131233117, resourceProvider.getColor(2131100701), 2131166582, 2131233119, stepNumber, View.VISIBLE, 2131166338, 2131166337)
            else -> OnboardingViewData.StepNumberConfig(View.GONE, 0, 2131231377, resourceProvider.getColor(2131100698), 2131166584, 2131233118, stepNumber, View.VISIBLE, 2131166336, 2131165880)
        }
    }
}
