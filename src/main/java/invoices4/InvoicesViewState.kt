/*
 * Base of every screen state, and each variant must supply the header title.
 */
package invoices4

sealed class InvoicesViewState {
    abstract val headerTitle: String
}
