package app.dortarix

import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult

/**
 * Runs one Dortarix (Juspay) payment and suspends until its result.
 */
interface DortaRixLauncher {
    suspend operator fun invoke(request: DortaRixPaymentRequest): DortaRixPaymentResult
}
