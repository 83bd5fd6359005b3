/*
 * Holds one invoice entry decoded by kotlinx.serialization, reading the JSON key invoice_number
 * into invoiceNumber.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceAM(
    @SerialName("invoice_number") val invoiceNumber: String,
    val month: Int,
    val year: Int
)
