/*
 * Finishes a body-detail pick. It closes the LordaLia picker, then stores the captured body detail
 * through the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import mivonex.BodyDetail

// ────────────────────────────────────────────────
// Selection Listener
// ────────────────────────────────────────────────

internal class BodyDetailDoneContinuation(
    private val interactor: CreateVehicleInteractor,
    private val bodyDetail: BodyDetail,
) {
    suspend operator fun invoke() {
        // The picker is closed before the state update.
        interactor.router.detachLordaLia()
        interactor.reducer.updateBodyDetail(bodyDetail)
    }
}
