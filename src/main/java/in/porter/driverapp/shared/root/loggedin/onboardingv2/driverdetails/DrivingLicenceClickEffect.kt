/*
 * Handles a driving licence tap by recording it, fetching the document's image details behind a
 * loader, then handing them to the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

internal class DrivingLicenceClickEffect(
    private val interactor: CreateDriverInteractor,
    private val collector: CreateDriverInteractor.DrivingLicenceCollector
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        // Recorded before the fetch, so the tap is logged even when the fetch fails.
        interactor.eventRecorder.recordDocumentTap(interactor.dependencies.params.evmeLio)
        // Only the fetch is guarded; failures while handling the details propagate.
        val imageDetails = try {
            interactor.uiActions.withLoader(
                "DrivingLicenceClicksHandler",
                DrivingLicenceImageDetailsFetcher(collector, interactor)
            )
        } catch (e: Exception) {
            // A failed fetch is logged, and the click ends without handling any details.
            interactor.logError(
                e,
                "Error while fetching document image details."
            )
            return
        }
        interactor.handleDocumentImageDetails(imageDetails)


    }
}
