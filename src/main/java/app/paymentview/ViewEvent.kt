/*
 * User interactions sent from the view: back, action, and wallet selection with a flag.
 */
package app.paymentview

sealed class ViewEvent {
    data object OnBackClick : ViewEvent()

    data object OnActionClick : ViewEvent()

    data class OnWalletSelectionClick(
        val walletSelected: Boolean,
    ) : ViewEvent()
}
