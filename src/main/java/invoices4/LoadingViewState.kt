/*
 * Full-screen loading state that shows only the header title.
 */
package invoices4

data class LoadingViewState(override val headerTitle: String) : InvoicesViewState() {
    override fun toString(): String {
        return "Loading(headerTitle=$headerTitle)"
    }
}
