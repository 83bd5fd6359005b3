/*
 * Describes the loaded screen: the header, the year and month filter, and one of four states for
 * the invoice list below the filter.
 */
package invoices4

data class SuccessViewState(
    override val headerTitle: String,
    val filterVMContent: FilterVmContent,
    val invoicesVM: InvoicesContent
) : InvoicesViewState() {
    override fun toString(): String {
        return "SuccessVM(headerTitle=$headerTitle, filterVMContent=$filterVMContent, invoicesVM=$invoicesVM)"
    }

    sealed class InvoicesContent {
        object LoadingState : InvoicesContent() {
            /**
             * Gives the singleton a fixed hash code, which agrees with its default reference
             * equality.
             */
            override fun hashCode(): Int {
                return -51159712
            }

            override fun toString(): String {
                return "Loading"
            }
        }

        /**
         * This inner failure keeps the filter on screen, while the top-level ApiFailureVm replaces
         * the whole screen.
         */
        data class ApiFailure(val errorText: String, val retryBtnText: String) : InvoicesContent() {
            override fun toString(): String {
                return "APIFailureVM(errorText=$errorText, retryBtnText=$retryBtnText)"
            }
        }

        /**
         * When InvoicesMapper builds this state, it holds at least one item, because the mapper
         * sends empty lists to EmptyState.
         */
        data class SuccessState(val invoices: List<InvoiceItemVm>) : InvoicesContent() {
            override fun toString(): String {
                return "SuccessVM(invoices=$invoices)"
            }
        }

        data class EmptyState(val emptyListMessage: String) : InvoicesContent() {
            override fun toString(): String {
                return "EmptyVM(emptyListMessage=$emptyListMessage)"
            }
        }
    }
}
