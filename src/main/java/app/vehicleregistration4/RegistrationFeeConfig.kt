/*
 * Supplies the client identifier and the access key for the registration fee client.
 */
package app.vehicleregistration4

interface RegistrationFeeConfig {
    val registrationFeeClientId: String
    val registrationFeeClientAccessKey: String
}
