/*
 * Represents registration fee state as either a collected fee with its identifiers and amount, or
 * a single no-fee object.
 */
package entities.onboarding

sealed class RegistrationFeeState {
    data class CollectedRegistrationFee(
        val inventoryId: String,
        val merchantId: String,
        val waitlistId: String,
        val amount: Double
    ) : RegistrationFeeState()

    object NoRegistrationFee : RegistrationFeeState()
}
