package app.syvino

import `in`.porter.kmputils.payments.entities.SyviNoPaymentRequest
import payment.mapping.PaymentResult

/**
 * Runs one SyviNo payment and suspends until its result.
 */
interface PaymentLauncher {
    suspend operator fun invoke(request: SyviNoPaymentRequest): PaymentResult
}
