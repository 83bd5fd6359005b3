/*
 * Defines a sealed, serializable set of result variants: one holding an optional payment status,
 * the other an identifier paired with a consumed flag.
 */
package `in`.porter.driverapp.shared.kmp_local

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import kotlinx.serialization.Serializable

@Serializable
sealed class ResultForParent {
    /**
     * Status defaults to null, so this variant decodes even when status is absent.
     */
    @Serializable
    data class PaymentPlatformResult(
        val status: PaymentStatus? = null
    ) : ResultForParent()

    /**
     * Neither field has a default, so decoding fails if either is missing.
     */
    @Serializable
    data class GarvoTraResult(
        val torbeTorId: String,
        val torbeTorConsumed: Boolean
    ) : ResultForParent()
}
