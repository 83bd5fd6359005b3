/*
 * Models onboarding steps as a sealed hierarchy in which each of the three subclasses fixes its
 * own type in the super call. A step's type therefore always matches its class, which lets callers
 * cast safely after filtering by type. Training is the only data class, so only it gets value
 * equality and copy.
 */
package entities.onboarding

import training.TrainingProgress

sealed class OnboardingStep(
    open val rank: Int,
    open val title: String,
    open val subTitle: String,
    open val status: OnboardingStepStatus,
    open val type: OnboardingStepType
) {
    class Acquisition(
        rank: Int,
        title: String,
        subTitle: String,
        status: OnboardingStepStatus,
    ) : OnboardingStep(rank, title, subTitle, status, OnboardingStepType.ACQUISITION)

    /**
     * Overriding the shared properties makes them data-class properties; type is not overridden
     * and stays TRAINING.
     */
    data class Training(
        override val rank: Int,
        override val title: String,
        override val subTitle: String,
        override val status: OnboardingStepStatus,
        val training: TrainingProgress
    ) : OnboardingStep(rank, title, subTitle, status, OnboardingStepType.TRAINING)

    class DocumentsVerificationStep(
        rank: Int,
        title: String,
        subTitle: String,
        status: OnboardingStepStatus,
        val documentsUploaded: Int,
        val documentsRequired: Int,
        val documentsRejected: Int,
        val documentsApproved: Int,
        val isEnabled: Boolean
    ) : OnboardingStep(rank, title, subTitle, status, OnboardingStepType.DOCUMENTS_VERIFICATION)

    enum class OnboardingStepStatus {
        ONGOING, COMPLETED, DISABLED, REJECTED
    }

    enum class OnboardingStepType {
        DOCUMENTS_VERIFICATION, TRAINING, ACQUISITION
    }
}
