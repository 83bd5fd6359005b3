/*
 * Wraps an invoice detail response: the JSON result object decodes into InvoiceDetailAM, while
 * status is read but kept private.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceDetailsResponseAM(
    @SerialName("status") private val status: String,
    @SerialName("result") val invoiceDetailAM: InvoiceDetailAM
)
