package dradator

import app.invoice.list.InvoiceListContainerState
import app.mvi.StringScreen
import invoicelist.container.InvoiceListContainerParams

/**
 * Ignores both params and state and always returns an empty DradaTorModel.
 */
class DradaTorMapper : StringScreen<InvoiceListContainerParams, InvoiceListContainerState, DradaTorModel>() {
    override fun map(params: InvoiceListContainerParams, state: InvoiceListContainerState): DradaTorModel = DradaTorModel()
}
