/*
 * Wraps the invoice list response; its result object decodes into InvoiceListAM, while the status
 * string stays private to the class.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceListResponseAM(
    private val status: String,
    @SerialName("result")
    val invoiceListAM: InvoiceListAM
)
