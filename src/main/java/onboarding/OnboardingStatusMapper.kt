/*
 * Turns onboarding state into the view model for the status screen. map builds the header texts
 * and sends each onboarding step through mapStep, which first converts the step status and then
 * picks a row kind by the step's subclass. Training steps are split further on the type of their
 * teldaRa entry, and document steps get a summary status derived from their counts. Apart from the
 * injected strings the mapper keeps no state, so each call depends only on its arguments.
 */
package onboarding

import app.mvi.StringScreen
import app.onboarding.status2.OnboardingStatusParams
import app.onboarding7.OnboardingStatusState
import entities.onboarding.OnboardingStep
import training.TrainingStep
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.view.OnboardingStatusStrings
import kotlin.math.roundToInt

class OnboardingStatusMapper(private val strings: OnboardingStatusStrings) :
    StringScreen<OnboardingStatusParams, OnboardingStatusState, OnboardingStatusVM>() {

    /**
     * Step rows keep the order of onboardingStepList and are not sorted by rank; a missing status
     * or list gives an empty list. The fee is rounded before formatting, so 499.6 becomes "500"
     * and 499.4 becomes "499"; no fee leaves regFee null.
     */
    override fun map(params: OnboardingStatusParams, state: OnboardingStatusState): OnboardingStatusVM =
        OnboardingStatusVM(
            steps = state.onboardingStatus?.onboardingStepList?.map { step ->
                mapStep(step, state.isUserOwner)
            } ?: emptyList(),
            regFee = state.registrationFee?.let { fee ->
                strings.getString(
                    strings.regFeeMessage,
                    fee.roundToInt().toString()
                )
            },
            driverGreeting = strings.getString(
                strings.driverGreeting,
                state.driverName
            ),
            welcomeMessage = strings.welcomeMessage
        )

    private fun mapStep(step: OnboardingStep, isUserOwner: Boolean): OnboardingStepItem {
        // An exhaustive when over the enum with no else, so adding a value to OnboardingStepStatus
        // stops compilation until it is mapped here.
        val status = when (step.status) {
            OnboardingStep.OnboardingStepStatus.ONGOING -> OnboardingStepItem.StepStatus.ONGOING
            OnboardingStep.OnboardingStepStatus.COMPLETED -> OnboardingStepItem.StepStatus.COMPLETED
            OnboardingStep.OnboardingStepStatus.DISABLED -> OnboardingStepItem.StepStatus.DISABLED
            OnboardingStep.OnboardingStepStatus.REJECTED -> OnboardingStepItem.StepStatus.REJECTED
        }

        // Matched by subclass with no else branch, so a new OnboardingStep subclass must also be
        // handled here.
        return when (step) {
            is OnboardingStep.Acquisition -> {
                makeAcquisitionItem(step, status)
            }
            is OnboardingStep.DocumentsVerificationStep -> {
                makeDocumentsVerificationItem(step, isUserOwner, status)
            }
            is OnboardingStep.Training -> {
                val trainingSteps = step.training
                // A null teldaRa falls through the Elvis to a plain TrainingDefault row; otherwise
                // the entry's type chooses the video or the dummy-order row.
                trainingSteps.teldaRa?.let { activeStep ->
                    when (activeStep.type) {
                        TrainingStep.StepType.VIDEO -> {
                            makeTrainingVideoItem(activeStep, step, status)
                        }
                        TrainingStep.StepType.AUDIO_VISUAL -> {
                            makeTrainingDummyOrderItem(step, status, activeStep)
                        }
                    }
                } ?: OnboardingStepItem.TrainingDefault(
                    title = step.title,
                    subtitle = step.subTitle,
                    status = status,
                    rank = step.rank
                )
            }
        }
    }

    private fun makeDocumentsVerificationItem(
        step: OnboardingStep.DocumentsVerificationStep,
        isUserOwner: Boolean,
        status: OnboardingStepItem.StepStatus
    ): OnboardingStepItem.DocumentsVerification {
        val documentsRequired = step.documentsRequired
        val documentsUploaded = step.documentsUploaded
        val documentsApproved = step.documentsApproved
        val documentsRejected = step.documentsRejected
        // Documents in no bucket yet; for example 5 required, 1 uploaded, 2 approved and 0
        // rejected gives 2 pending. It goes negative when the buckets add up to more than the
        // required count.
        val documentsPending = documentsRequired - documentsUploaded - documentsApproved - documentsRejected

        // The first matching rule decides the status.
        val documentsStatus = when {
            // Checked first, so 3 of 3 approved gives Approved even with a rejection counted, and
            // 0 required with 0 approved also gives Approved.
            documentsApproved == documentsRequired -> OnboardingStepItem.DocumentsVerification.DocumentsStatus.Approved
            documentsRejected > 0 -> OnboardingStepItem.DocumentsVerification.DocumentsStatus.Rejected
            documentsPending > 0 -> OnboardingStepItem.DocumentsVerification.DocumentsStatus.Pending
            documentsUploaded > 0 -> OnboardingStepItem.DocumentsVerification.DocumentsStatus.InReview
            !step.isEnabled && !isUserOwner -> OnboardingStepItem.DocumentsVerification.DocumentsStatus.Blocked
            else -> OnboardingStepItem.DocumentsVerification.DocumentsStatus.Unknown
        }

        // The raw counts are copied beside the derived documentsStatus; isDisabled repeats the
        // Blocked condition on its own, so a row can be disabled while documentsStatus holds an
        // earlier match such as Pending.
        return OnboardingStepItem.DocumentsVerification(
            title = step.title,
            subtitle = step.subTitle,
            status = status,
            rank = step.rank,
            totalDocuments = step.documentsRequired,
            uploadedDocuments = step.documentsUploaded,
            approvedDocuments = step.documentsApproved,
            rejectedDocuments = step.documentsRejected,
            documentsStatus = documentsStatus,
            isDisabled = !step.isEnabled && !isUserOwner
        )
    }

    /**
     * Copies only the four shared fields; it accepts any OnboardingStep, though mapStep passes it
     * only Acquisition steps.
     */
    private fun makeAcquisitionItem(
        step: OnboardingStep,
        status: OnboardingStepItem.StepStatus
    ): OnboardingStepItem.Acquisition = OnboardingStepItem.Acquisition(
        title = step.title,
        subtitle = step.subTitle,
        status = status,
        rank = step.rank
    )

    private fun makeTrainingVideoItem(
        trainingStep: TrainingStep,
        step: OnboardingStep,
        status: OnboardingStepItem.StepStatus
    ): OnboardingStepItem.TrainingVideo {
        // mapStep calls this only for entries whose type is VIDEO, and the cast expects those
        // entries to be VideoStep instances.
        val videoStep = trainingStep as TrainingStep.VideoStep
        return OnboardingStepItem.TrainingVideo(
            title = step.title,
            subtitle = step.subTitle,
            status = status,
            rank = step.rank,
            videoTitle = videoStep.title,
            videoSubtitle = videoStep.subTitle,
            thumbnailUrl = videoStep.thumbnailUrl,
            downloadAvailable = videoStep.isDownloadAvailable,
            isDownloaded = videoStep.isDownloaded,
            downloadPercentage = videoStep.downloadPercentage
        )
    }

    /**
     * Takes the onboarding step before the training entry, unlike makeTrainingVideoItem; only the
     * entry's title is read, as explanationTitle.
     */
    private fun makeTrainingDummyOrderItem(
        step: OnboardingStep,
        status: OnboardingStepItem.StepStatus,
        trainingStep: TrainingStep
    ): OnboardingStepItem.TrainingDummyOrder =
        OnboardingStepItem.TrainingDummyOrder(
            title = step.title,
            subtitle = step.subTitle,
            status = status,
            rank = step.rank,
            explanationTitle = trainingStep.title
        )
}
