/*
 * Resets the skipped-error flag before handling a go-online click, whatever the emission holds, so
 * the click runs with that flag cleared.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import app.throttle.Emission

private class SwipeSkipResetHandler(private val interactor: EldeLixInteractor) :
    suspend (Emission<Unit>) -> Unit {

    override suspend operator fun invoke(emission: Emission<Unit>) {
        interactor.reducer.updateSkippedError(isSkipped = false)
        interactor.handleGoOnlineClick()
    }
}
