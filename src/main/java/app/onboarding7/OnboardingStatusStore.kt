/*
 * Keeps onboarding state in a StateStore and exposes suspend update methods. Each method passes a
 * pure private function to updateState, which copies the current state with one change.
 * updateOnboardingStatus removes document-verification steps when documents are disabled. The two
 * video methods rewrite the active video step inside every training step through applyStepUpdate.
 * Until an onboarding status has been set, those video methods return the state unchanged.
 */
package app.onboarding7

import app.mvi.StateStore
import entities.onboarding.OnboardingStatus
import entities.onboarding.OnboardingStep
import kotlinx.coroutines.CoroutineDispatcher
import training.TrainingStep

class OnboardingStatusStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<OnboardingStatusState>(stateDispatcher) {
    /**
     * State held before any update runs.
     */
    override val initState: OnboardingStatusState = OnboardingStatusState()

    suspend fun updateOnboardingStatus(
        data: OnboardingStatus,
        isDocumentEnabled: Boolean
    ): OnboardingStatusState = updateState {
        withOnboardingStatus(data, isDocumentEnabled, it)
    }

    private fun withOnboardingStatus(
        status: OnboardingStatus,
        isDocumentEnabled: Boolean,
        state: OnboardingStatusState
    ): OnboardingStatusState {
        fun filterDocumentStep(
            steps: List<OnboardingStep>,
            isDocumentEnabled: Boolean
        ): List<OnboardingStep> {
            // When documents are enabled every step is kept. Otherwise only
            // DocumentsVerificationStep instances are removed, and the order of the remaining
            // steps is preserved.
            return steps.filter { step ->
                if (!isDocumentEnabled) {
                    step !is OnboardingStep.DocumentsVerificationStep
                } else {
                    true
                }
            }
        }
        val filterStep =
            filterDocumentStep(status.onboardingStepList, isDocumentEnabled = isDocumentEnabled)
        val onboardingStatus = OnboardingStatus(filterStep)
        // Only onboardingStatus is replaced; the fee, driver name and owner flag carry over.
        return state.copy(onboardingStatus = onboardingStatus)
    }

    suspend fun updateDriverName(driverName: String) = updateState {
        withDriverName(driverName = driverName , it)
    }

    private fun withDriverName(
        driverName: String,
        state: OnboardingStatusState
    ): OnboardingStatusState {
        return state.copy(driverName = driverName)
    }

    /**
     * Passing null clears a previously stored fee.
     */
    suspend fun updateRegistrationFee(registrationFee: Double?) = updateState {
        withRegistrationFee(registrationFee, it)
    }

    private fun withRegistrationFee(
        fee: Double?,
        state: OnboardingStatusState
    ): OnboardingStatusState {
        return state.copy(registrationFee = fee)
    }

    suspend fun updateOwnerStatus(isOwner: Boolean) = updateState {
        withOwnerStatus(isOwner, it)
    }

    private fun withOwnerStatus(isOwner: Boolean, state: OnboardingStatusState): OnboardingStatusState {
        return state.copy(isUserOwner = isOwner)
    }

    suspend fun updateVideoDownloadAvailableStatus(
        isDownloadAvailable: Boolean,
        isDownloaded: Boolean
    ) {
        updateState { curState ->
            applyVideoDownloadAvailable(isDownloadAvailable, isDownloaded, curState)
        }
    }

    private fun applyVideoDownloadAvailable(
        isDownloadAvailable: Boolean, isDownloaded: Boolean,
        curState: OnboardingStatusState
    ): OnboardingStatusState {
        // The result is null only when there is no onboarding status yet, and the step list is
        // then left as it is.
        val result = curState.onboardingStatus?.onboardingStepList?.let { onboardingStepList ->
            applyStepUpdate(onboardingStepList) { videoStep ->
                withDownloadAvailability(isDownloadAvailable, isDownloaded, videoStep)
            }
        }
        result?.let { onboardingStepList ->
            return curState.copy(onboardingStatus = OnboardingStatus(onboardingStepList))
        }
        return curState
    }

    private fun withDownloadAvailability(
        isDownloadAvailable: Boolean,
        isDownloaded: Boolean,
        videoStep: TrainingStep.VideoStep
    ): TrainingStep.VideoStep {
        return videoStep.copy(
            isDownloadAvailable = isDownloadAvailable,
            isDownloaded = isDownloaded
        )
    }

    suspend fun updateActiveVideoDownloadPercent(percent: Int) {
        updateState { curState ->
            applyVideoDownloadPercent(percent, curState)
        }
    }

    private fun applyVideoDownloadPercent(
        percent: Int,
        curState: OnboardingStatusState
    ): OnboardingStatusState {
        // The return inside apply exits this function with the new state. Execution reaches the
        // final line only when there is no onboarding status.
        curState.onboardingStatus?.onboardingStepList?.let { onboardingStepList ->
            applyStepUpdate(onboardingStepList) { videoStep ->
                withDownloadPercent(percent, videoStep)
            }
        }?.apply {
            return curState.copy(onboardingStatus = OnboardingStatus(this))
        }
        return curState
    }

    private fun withDownloadPercent(
        percent: Int,
        videoStep: TrainingStep.VideoStep
    ): TrainingStep.VideoStep {
        // Reaching 100 or more marks the video as downloaded. For example, 99 gives isDownloaded
        // false and 100 gives true. The value is stored without clamping.
        return videoStep.copy(isDownloaded = percent >= 100, downloadPercentage = percent)
    }

    /**
     * Steps whose type is not TRAINING pass through untouched. A step typed TRAINING must be an
     * OnboardingStep.Training, or the cast throws.
     */
    private fun applyStepUpdate(
        steps: List<OnboardingStep>,
        update: (TrainingStep.VideoStep) -> TrainingStep.VideoStep
    ): List<OnboardingStep> {
        return steps.map { step ->
            when (step.type) {
                OnboardingStep.OnboardingStepType.TRAINING -> {
                    step as OnboardingStep.Training
                    // If teldaRa is not a VideoStep, the training step is returned as is and
                    // update is not called.
                    val videoStep = step.training.teldaRa as? TrainingStep.VideoStep
                        ?: return@map step
                    val training = step.training
                    val activeStepId = videoStep.id
                    // Each trainingSteps entry whose id matches teldaRa's id is replaced by update
                    // applied to teldaRa. For example, with ids [a, b] and teldaRa id b, the list
                    // becomes [a, update(teldaRa)]; duplicate b entries would all be replaced.
                    step.copy(training = training.copy(completed = training.completed , trainingSteps = training.trainingSteps.map { curStep ->
                            if (curStep.id == activeStepId) update(videoStep) else curStep
                        }))
                }
                else -> step
            }
        }
    }

    companion object
}
