/*
 * Full-screen failure state that carries the header title, an error message and a retry button
 * label.
 */
package invoices4

data class ApiFailureVm(override val headerTitle: String, val errorText: String, val retryBtnText: String) :
    InvoicesViewState() {
    override fun toString(): String {
        return "APIFailureVM(headerTitle=$headerTitle, errorText=$errorText, retryBtnText=$retryBtnText)"
    }
}
