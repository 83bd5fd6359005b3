/*
 * Pairs the typed RC number with an optional error, where a null error means none is recorded.
 */
package app.ixlatra

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.entities.RCNumberError

data class RCNumberState(
    val rcNumber: String,
    val error: RCNumberError?
) {
    companion object {
        val INIT: RCNumberState = RCNumberState("", null)
    }
}
