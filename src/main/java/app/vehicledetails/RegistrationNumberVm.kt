/*
 * Label, hint and optional validation error for the registration number input.
 */
package app.vehicledetails

data class RegistrationNumberVm(
    val registrationNumberLabel: String,
    val registrationNumberHint: String,
    val validationError: String?
)
