/*
 * Gets the registration fee from RegistrationFeeService and returns it only when it is a positive
 * amount.
 */
package app.onboarding.training

import app.registration6.RegistrationFeeService

class GetRegistrationAmountImpl(
    private val registrationFeeService: RegistrationFeeService
) : GetRegistrationFee {

    override suspend fun invoke(): Double? {
        val registrationAmount = registrationFeeService.fetchRegistrationAmount()
        // An amount of 0.0 or below counts as no fee, so 0.0 returns null and 250.0 returns 250.0.
        if (registrationAmount == null || registrationAmount.amount <= 0) {
            return null
        }

        return registrationAmount.amount
    }
}
