/*
 * Carries the money totals, completed-trip count and PDF link of one invoice, decoded from
 * snake_case JSON keys by kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each of the eight keys must be present or decoding fails; the key
 * pdf_uri feeds invoicePDFUrl.
 */
@Serializable
data class InvoiceDetailAM(
    @SerialName("other_levies_debited") val otherLeviesDebited: Double,
    @SerialName("porter_platform_fees") val porterPlatformFees: Double,
    @SerialName("vat") val vat: Double,
    @SerialName("other_levies_credited") val otherLeviesCredited: Double,
    @SerialName("total_billed_amount") val totalBilledAmount: Double,
    @SerialName("total_settlement") val totalSettlement: Double,
    @SerialName("total_completed_trips") val totalCompletedTrips: Int,
    @SerialName("pdf_uri") val invoicePDFUrl: String
)
