/*
 * Bundles the listener and params that InvoicesBuilder unpacks into the interactor.
 */
package invoices6

data class InvoicesDependency(
    val listener: InvoicesListener,
    val params: InvoicesParams
)
