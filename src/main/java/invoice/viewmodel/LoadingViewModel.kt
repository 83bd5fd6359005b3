/*
 * Singleton loading state with a fixed hash, and equality that holds for any LoadingViewModel.
 */
package invoice.viewmodel

object LoadingViewModel : InvoiceViewState() {
    override fun toString() = "LoadingVM"

    override fun hashCode() = 1123505286

    override fun equals(other: Any?): Boolean = other is LoadingViewModel
}
