/*
 * Callback that the invoices interactor receives for back navigation, called as a suspending
 * function.
 */
package invoices6

interface InvoicesListener {
    suspend fun onBackClick()
}
