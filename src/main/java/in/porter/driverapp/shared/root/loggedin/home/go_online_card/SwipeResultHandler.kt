/*
 * Reacts to each swipe emission by tracking the swipe location first, whatever kind of emission it
 * is.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import app.throttle.Emission

private class SwipeResultHandler(private val interactor: EldeLixInteractor) :
    suspend (Emission<Unit>) -> Unit {

    override suspend operator fun invoke(emission: Emission<Unit>) {
        // Track the location
        interactor.trackSwipeLocation()

        // Only Skipped emissions reach onGoOnlineSkipped; all others stop after tracking.
        if (emission is Emission.Skipped) {
            interactor.onGoOnlineSkipped()
        }
    }
}
