/*
 * Defines the rows of the onboarding status list as a closed set. Every row carries title,
 * subtitle, status and rank, and each subclass fixes its StepType through the base constructor.
 * Kinds that need more than those four fields add their own data, such as document counts or video
 * download progress.
 */
package onboarding

/**
 * type is set once per subclass, so a when over StepType and one over the subclasses stay matched;
 * StepType is also what itemClicks emits.
 */
sealed class OnboardingStepItem(val type: StepType) {
    abstract val title: String
    abstract val subtitle: String
    abstract val status: StepStatus
    abstract val rank: Int

    data class Acquisition(
        override val title: String,
        override val subtitle: String,
        override val status: StepStatus,
        override val rank: Int
    ) : OnboardingStepItem(StepType.ACQUISITION)

    data class DocumentsVerification(
        override val title: String,
        override val subtitle: String,
        override val status: StepStatus,
        override val rank: Int,
        val totalDocuments: Int,
        val uploadedDocuments: Int,
        val approvedDocuments: Int,
        val rejectedDocuments: Int,
        val documentsStatus: DocumentsStatus,
        val isDisabled: Boolean
    ) : OnboardingStepItem(StepType.DOCUMENTS_VERIFICATION) {
        /**
         * Derived in OnboardingStatusMapper from the four counts and the disabled flag, where the
         * first matching rule wins.
         */
        enum class DocumentsStatus {
            Approved,
            Rejected,
            Pending,
            InReview,
            Blocked,
            Unknown
        }
    }

    data class TrainingVideo(
        override val title: String,
        override val subtitle: String,
        override val status: StepStatus,
        override val rank: Int,
        val videoTitle: String,
        val videoSubtitle: String,
        val thumbnailUrl: String,
        val downloadAvailable: Boolean,
        val isDownloaded: Boolean,
        val downloadPercentage: Int
    ) : OnboardingStepItem(StepType.TRAINING_VIDEO)

    data class TrainingDummyOrder(
        override val title: String,
        override val subtitle: String,
        override val status: StepStatus,
        override val rank: Int,
        val explanationTitle: String
    ) : OnboardingStepItem(StepType.TRAINING_DUMMY_ORDER)

    /**
     * Used when a training step has no teldaRa entry, so it carries only the shared fields.
     */
    data class TrainingDefault(
        override val title: String,
        override val subtitle: String,
        override val status: StepStatus,
        override val rank: Int
    ) : OnboardingStepItem(StepType.TRAINING_DEFAULT)

    /**
     * Matches OnboardingStep.OnboardingStepStatus one to one; the mapper's exhaustive when must
     * change if either enum gains a value.
     */
    enum class StepStatus {
        ONGOING,
        COMPLETED,
        DISABLED,
        REJECTED
    }

    /**
     * The three training kinds all come from one training step; which one appears depends on the
     * type of its teldaRa entry, or its absence.
     */
    enum class StepType {
        ACQUISITION,
        DOCUMENTS_VERIFICATION,
        TRAINING_VIDEO,
        TRAINING_DUMMY_ORDER,
        TRAINING_DEFAULT
    }
}
