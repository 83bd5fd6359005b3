/*
 * Suspending attach and detach hooks for two child screens, invoices and the invoice list
 * container, each attached from its own dependency.
 */
package wallet.toolbar

import invoicelist.container.InvoiceListContainerDependency
import invoices6.InvoicesDependency

interface WalletInvoicesHost {
  suspend fun attachInvoices(dependency: InvoicesDependency)
  suspend fun detachInvoices()
  suspend fun attachInvoiceListContainer(dependency: InvoiceListContainerDependency)
  suspend fun detachInvoiceListContainer()
}
