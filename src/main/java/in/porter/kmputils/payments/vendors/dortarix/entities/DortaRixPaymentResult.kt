package `in`.porter.kmputils.payments.vendors.dortarix.entities

import kotlinx.serialization.Serializable

/**
 * What the Dortarix payment activity answered; it travels between the activity and the launcher
 * as JSON.
 */
@Serializable
sealed class DortaRixPaymentResult {
    @Serializable
    data object Success : DortaRixPaymentResult()

    @Serializable
    data class Failure(val reason: String) : DortaRixPaymentResult()

    @Serializable
    data object Cancelled : DortaRixPaymentResult()

    @Serializable
    data object Unknown : DortaRixPaymentResult()
}
