/*
 * Declares the three user actions the payment cancellation screen can report; the back event's
 * string form is OnBackClickV2 rather than its object name.
 */
package paymentcancellation.ui

sealed class PaymentCancellationUiEvent {
    data object OnContinueClick : PaymentCancellationUiEvent() {
        override fun toString(): String {
            return "OnContinueClick"
        }
    }

    data object OnBackClick : PaymentCancellationUiEvent() {
        override fun toString(): String {
            return "OnBackClickV2"
        }
    }

    data object OnDismissClick : PaymentCancellationUiEvent() {
        override fun toString(): String {
            return "OnDismissClick"
        }
    }
}
