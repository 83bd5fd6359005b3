/*
 * Callbacks that a host implements to learn when registration starts, when it is dismissed, or
 * when it requests a payment.
 */
package app.vehicleregistration4

import app.registration.events.RegistrationEvent

interface RegistrationListener {
    fun onRegistrationStarted()
    fun onDismiss()
    fun onRegistrationPaymentRequested(paymentReq: RegistrationEvent.PaymentRequested)
}
