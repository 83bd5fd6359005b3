/*
 * Refreshes onboarding data for a language by passing its id to the repository as the locale code.
 * A failure from a server-side role change is retried once. Any other failure, or a failed retry,
 * is caught by invoke, passed to RecordingExceptionHandler and returned as a failed Result.
 */
package app.di.factories2

import com.zenrevan.android.driverapp.http.executors.ServerException
import app.common.RecordingExceptionHandler
import app.localization.Language
import app.onboarding.training.GetTrainingForLanguage
import driver.onboarding.OnboardingStatusRepository

class RefreshOnboardingStatusImpl(
    private val onboardingRepository: OnboardingStatusRepository
) : GetTrainingForLanguage {

    /**
     * Gives null for any throwable that is not a ServerException, which makes the retry check
     * false.
     */
    private fun Throwable.toServerException(): ServerException? =
        this as? ServerException

    private suspend fun refresh(localeCode: String) {
        try {
            triggerRefresh(localeCode)
        } catch (t: Throwable) {
            // A role change on the server side warrants one retry.
            if (t.toServerException()?.isRoleChangedException() == true) {
                triggerRefresh(localeCode)
            } else {
                throw t
            }
        }
    }

    private suspend fun triggerRefresh(localeCode: String) {
        onboardingRepository.triggerRefresh(localeCode)
    }

    override suspend fun invoke(language: Language): Result<Unit> =
        runCatching {
            refresh(language.id)
        }
            .onFailure { RecordingExceptionHandler(it) }
}
