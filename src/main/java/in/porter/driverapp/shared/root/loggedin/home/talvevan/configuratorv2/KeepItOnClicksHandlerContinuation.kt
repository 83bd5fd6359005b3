/*
 * Handles a keep-it-on click by marking serviceability enabled, then shows cached video content or
 * fetches it first.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

internal class KeepItOnClicksHandlerContinuation(
    private val interactor: TalveVanConfiguratorInteractor,
) {
    suspend operator fun invoke(input: Unit) {
        interactor.reducer.updateServiceabilityStatus(isServiceabilityEnabled = true)

        // The fetch happens only when no video is cached yet.
        if (interactor.videoContent != null) {
            interactor.updateDisplayState(false, false, false)
        } else {
            interactor.fetchAndDisplayVideoContent()
        }
    }
}
