/*
 * Describes the JSON shape of the NorvaRix payload for kotlinx.serialization, with a required
 * invoice amount block and an optional new-invoice block whose nested classes the mapper turns
 * into domain types.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NorvaRixResponse(
    @SerialName("invoice_amount") val invoiceAmountResponse: InvoiceAmountResponse,
    @SerialName("new_invoice") val newInvoiceStatusResponse: NewInvoiceStatusResponse? = null
) {
    @Serializable
    data class InvoiceAmountResponse(
        @SerialName("title") val title: String,
        @SerialName("vat_title") val vatTitle: String,
        @SerialName("amount") val amount: Double
    )

    @Serializable
    data class NewInvoiceStatusResponse(
        @SerialName("title") val statusTitle: String,
        @SerialName("date_range_title") val dateRangeTitle: String
    )
}
