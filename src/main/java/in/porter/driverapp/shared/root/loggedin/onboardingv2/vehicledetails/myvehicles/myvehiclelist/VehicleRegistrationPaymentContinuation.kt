/*
 * Closes vehicle registration, then starts the payment flow with the requested payment event.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.registration.events.RegistrationEvent

internal suspend fun MyVehiclesInteractor.onRegistrationPaymentRequested(
    event: RegistrationEvent.PaymentRequested
) {
    router.detachVehicleRegistration()
    attachPaymentFlow(event)
}
