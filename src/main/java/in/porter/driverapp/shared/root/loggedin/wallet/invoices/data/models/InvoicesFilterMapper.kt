/*
 * Maps a filter response to InvoicesFilter, turning each period into a Period with its year and
 * months.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import app.invoice2.InvoicesFilter

internal fun InvoicesFilterResponse.toDomain(): InvoicesFilter {
    return InvoicesFilter(
        periods.map { InvoicesFilter.Period(it.year, it.months) }
    )
}
