/*
 * Holds a decoded invoice list, with the years that accompany it, read from the JSON keys
 * invoices_list and years_list.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceListAM(
    @SerialName("invoices_list")
    val invoices: List<InvoiceAM>,
    @SerialName("years_list")
    val years: List<Int>
)
