/*
 * Maps one invoice's detail JSON onto Kotlin properties via snake_case SerialName keys: display
 * titles, issuer, total amount and breakdown rows.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * invoiceDetails nests groups of title-amount rows; invoiceAmount arrives separately and is never
 * summed from them here.
 */
@Serializable
data class InvoiceDetailsResponse(
    @SerialName("invoice_title") val invoiceTitle: String,
    @SerialName("invoice_issuer") val invoiceIssuer: String,
    @SerialName("invoice_amount_title") val invoiceAmountTitle: String,
    @SerialName("invoice_amount") val invoiceAmount: Double,
    @SerialName("invoice_calculations_title") val invoiceCalculationsTitle: String,
    @SerialName("invoice_creation_title") val invoiceCreationTitle: String,
    @SerialName("invoice_details") val invoiceDetails: List<List<InvoiceDetail>>,
)
