/*
 * Builds an InvoiceApi around the given service and creates new mappers, which hold no state, on
 * each call.
 */
package app.invoice5

import invoice.api.InvoiceApi

class InvoiceRepositoryFactory {
    companion object {
        fun create(invoiceService: InvoiceService): InvoiceApi {
            return InvoiceRepoImpl(
                invoiceService = invoiceService,
                mapper = InvoiceListMapper(),
                invoiceDetailMapper = InvoiceDetailMapper()
            )
        }
    }
}
