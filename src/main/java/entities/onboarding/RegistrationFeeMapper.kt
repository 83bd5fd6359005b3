package entities.onboarding

import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.data.models.RegistrationFeeAM

fun RegistrationFeeAM.toDM(): RegistrationFeeState {
    return when {
        // Exact comparison: only 0.0 means no fee; any other amount, even 0.001 or negative,
        // becomes CollectedRegistrationFee.
        amount == 0.0 -> RegistrationFeeState.NoRegistrationFee
        else -> RegistrationFeeState.CollectedRegistrationFee(
            inventoryId = inventoryId,
            merchantId = merchantId,
            waitlistId = waitlistId,
            amount = amount
        )
    }
}
