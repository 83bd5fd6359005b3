/*
 * Decodes one invoice summary from snake_case JSON via SerialName keys: id, period bounds, amount
 * and issuer.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates and period stay raw strings, unparsed and unchecked during decoding.
 */
@Serializable
data class InvoiceResponse(
    @SerialName("invoice_id") val invoiceId: String,
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String,
    @SerialName("period") val period: String,
    @SerialName("invoice_amount") val invoiceAmount: Double,
    @SerialName("invoice_issuer") val invoiceIssuer: String,
)
