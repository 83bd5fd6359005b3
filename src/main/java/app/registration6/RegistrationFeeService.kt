/*
 * Contract for fetching the registration amount as an API model and the fee as a domain state,
 * both nullable.
 */
package app.registration6

import entities.onboarding.RegistrationFeeState
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.data.models.RegistrationAmountAM

interface RegistrationFeeService {
    suspend fun fetchRegistrationAmount(): RegistrationAmountAM?
    suspend fun fetchRegistrationFee(): RegistrationFeeState?
}
