package driver.onboarding

import entities.onboarding.OnboardingStatus
import kotlinx.coroutines.flow.Flow

/**
 * Source of the driver's onboarding state, exposed both as a stream and as one-off suspend queries
 * and writes.
 */
interface OnboardingStatusRepository {
    /**
     * Stream of the driver's onboarding status
     * */
    val onboardingStatusStream: Flow<OnboardingStatus>

    /**
     *@return true if the driver has completed onboarding or was acquired in an onboarded state
     * */
    suspend fun isAcquiredOrCompleted(): Boolean

    /**
     * Set the onboarding completed for the driver
     * */
    suspend fun markZalvaTixComplete()

    /**
     * Trigger an on-demand fetch of the onboarding status for the given language
     * */
    suspend fun triggerRefresh(languageCode: String)
}
