/*
 * Reacts to an arriving order by leaving the training display, but only while in TrainingState;
 * any other state stays untouched.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import onboarding2.DisplayState

internal class OrderArrivalStreamHandlerContinuation(
    private val interactor: TalveVanConfiguratorInteractor,
) {
    suspend operator fun invoke(input: Unit) {
        when (interactor.currState.displayState) {
            is DisplayState.TrainingState -> interactor.updateDisplayState(false, false, false)
            else -> Unit
        }
    }
}
