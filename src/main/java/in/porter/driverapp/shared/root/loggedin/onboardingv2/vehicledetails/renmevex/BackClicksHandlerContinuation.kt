/*
 * Handles a back tap. It records the tap in analytics, then tells the dependency's listener to
 * dismiss the flow.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

// ────────────────────────────────────────────────
// Input Handlers
// ────────────────────────────────────────────────

internal class BackClicksHandlerContinuation(private val interactor: CreateVehicleInteractor) {

    suspend operator fun invoke() {
        interactor.createVehicleAnalytics.recordBackTap()
        interactor.dependency.listener.onDismiss()
    }
}
