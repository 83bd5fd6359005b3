/*
 * Passes a download percentage to the interactor's reducer as the active video's download percent.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

class VideoDownloadPercentUpdater(private val interactor: OnboardingStatusInteractor) {

    suspend operator fun invoke(progress: Int) {
        interactor.reducer.updateActiveVideoDownloadPercent(progress)
    }
}
