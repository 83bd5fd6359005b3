/*
 * Deserialized invoice filter periods, each holding a year string and a string-keyed months map.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import kotlinx.serialization.Serializable

@Serializable
data class InvoicesFilterResponse(val periods: List<Period>) {
    @Serializable
    data class Period(
        val year: String,
        val months: Map<String, String>
    )
}
