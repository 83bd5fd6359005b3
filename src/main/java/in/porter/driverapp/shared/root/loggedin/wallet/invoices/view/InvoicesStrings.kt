/*
 * Bundles four display texts as one serializable strings type.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Decoding fails on any missing key, since no property has a default.
 */
@Serializable
data class InvoicesStrings(
    val invoicesHeaderTitle: String,
    val errorMsgText: String,
    val retryButtonText: String,
    val emptyMessage: String
) : FormattedStrings
