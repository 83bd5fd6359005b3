/*
 * A serializable title-and-amount pair, one row of an invoice breakdown.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceDetail(
    val title: String,
    val amount: Double,
)
