/*
 * An exception that carries its error message and hands it to Exception.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.entities

data class RCNumberError(
    val error: String,
) : Exception(error)
