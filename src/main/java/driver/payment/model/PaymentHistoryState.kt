/*
 * The two payment history screens. Empty carries a message and icon, NonEmpty carries the items
 * and whether every page has loaded, and both share a toolbar header.
 */
package driver.payment.model

import ui.assets.IconAsset

sealed class PaymentHistoryState {
    abstract val toolbarHeader: String

    data class Empty(
        override val toolbarHeader: String,
        val message: String,
        val icon: IconAsset
    ) :
        PaymentHistoryState()

    data class NonEmpty(
        override val toolbarHeader: String,
        val paymentItemVMs: List<PaymentItemVM>,
        val hasFetchedAll: Boolean
    ) : PaymentHistoryState()
}
