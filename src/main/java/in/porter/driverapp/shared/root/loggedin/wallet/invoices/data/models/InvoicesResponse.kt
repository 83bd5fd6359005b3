/*
 * Deserialized wrapper whose only field is the list of invoice entries.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import kotlinx.serialization.Serializable

@Serializable
data class InvoicesResponse(val invoices: List<InvoiceResponse>)
