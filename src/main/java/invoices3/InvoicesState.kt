/*
 * Screen state for the store, made up of the current InvoicesApiState alone.
 */
package invoices3

data class InvoicesState(
    val apiState: InvoicesApiState
)
