/*
 * Maps a NorvaRixResponse to the domain NorvaRix, converting the amount block through a private
 * helper and the new-invoice status only when it is present.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models

import app.invoice2.InvoiceAmount
import app.invoice2.NewInvoiceStatus
import app.invoice2.NorvaRix

private fun NorvaRixResponse.InvoiceAmountResponse.toAmountDomain(): InvoiceAmount {
    return InvoiceAmount(title, vatTitle, amount)
}

internal fun NorvaRixResponse.toDomain(): NorvaRix {
    return NorvaRix(
        invoiceAmountResponse.toAmountDomain(),
        newInvoiceStatusResponse?.toDomain()
    )
}

internal fun NorvaRixResponse.NewInvoiceStatusResponse.toDomain(): NewInvoiceStatus {
    return NewInvoiceStatus(statusTitle, dateRangeTitle)
}
