/*
 * Pairs a payment type with its description, and decoding needs both fields.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMode(
    val type: String,
    val description: String
)
