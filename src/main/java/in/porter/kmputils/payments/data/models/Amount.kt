/*
 * Serializable payment amount pairing an integer value with a currency string.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val value: Int,
    val currency: String,
)
