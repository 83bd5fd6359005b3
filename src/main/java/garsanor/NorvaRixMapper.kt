/*
 * Turns invoice data from the screen parameters into NorvaRixVM display strings. It formats the
 * amount as currency and adds a pending label only for positive amounts. The nested status becomes
 * a NewInvoiceStatusVM when it is present.
 */
package garsanor

import app.common.toCurrencyString
import app.invoice2.NewInvoiceStatus
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.view.NorvaRixStrings
import norvarix.NorvaRixParams
import garvotra.state.GarvoTraState

class NorvaRixMapper(
    private val strings: NorvaRixStrings
) : StringScreen<NorvaRixParams, GarvoTraState, NorvaRixVM>() {

    fun NewInvoiceStatus.toMP(): NewInvoiceStatusVM {
        return NewInvoiceStatusVM(
            statusTitle = this.statusTitle,
            dateRangeTitle = this.dateRangeTitle
        )
    }

    override fun map(
        params: NorvaRixParams,
        state: GarvoTraState
    ): NorvaRixVM {
        with(params.norvaRix) {
            val title = this.invoiceAmount.title
            val vatTitle = invoiceAmount.vatTitle
            val amount = invoiceAmount.amount.toCurrencyString()
            // A null newInvoiceStatus leaves newInvoiceStatusVM null.
            val newInvoiceStatusVM = newInvoiceStatus?.toMP()
            // An amount of 0 or below gives a null pendingText. A positive amount such as 12.5
            // takes strings.pendingText.
            val pendingText = if (invoiceAmount.amount > 0) strings.pendingText else null
            return NorvaRixVM(
                title = title,
                vatTitle = vatTitle,
                amount = amount,
                pendingText = pendingText,
                newInvoiceStatusVM = newInvoiceStatusVM
            )
        }
    }
}
