/*
 * Gives the loader a call that logs an info line, then fetches image details from the repository
 * for the current document id.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

import app.elridor.instructions.EvmeLioImageDetails
import logger.android.logger

internal class DrivingLicenceImageDetailsFetcher(
    private val collector: CreateDriverInteractor.DrivingLicenceCollector,
    private val interactor: CreateDriverInteractor
) : suspend () -> EvmeLioImageDetails {
    override suspend fun invoke(): EvmeLioImageDetails {
        // The collector only names the logger here and plays no part in the fetch.
        logger(collector).info(
            message = { "withLoader DrivingLicenceClicksHandler" },
            tag = "CreateDriverInteractor"
        )
        return interactor.dependency.evmeLioRepo.getDocumentImageDetails(
            interactor.dependency.params.evmeLio.id
        )
    }
}
