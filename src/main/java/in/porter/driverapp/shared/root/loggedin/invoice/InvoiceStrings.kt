/*
 * Groups the invoice text as one non-null String property each, in an immutable serializable data
 * class that implements FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization treats every key as required, and
 * decoding fails with a MissingFieldException when any key is absent.
 */
@Serializable
data class InvoiceStrings(
    // financial year invoice
    val vatInvoices: String,
    val pickFinancialYear: String,
    val noInvoiceFound: String,
    val noInvoiceDesc: String,
    val noInvoiceHint: String,
    val fy: String,
    val totalCompletedTrips: String,
    val download: String,
    val downloadDisabled: String,
    val otherLeviesDebited: String,
    val porterPlatformFees: String,
    val vat: String,
    val otherLeviesCredited: String,
    val otherLeviesCreditedInfo: String,
    val totalBilledAmount: String,
    val totalSettlement: String,
    val totalSettlementInfo: String,
) : FormattedStrings
