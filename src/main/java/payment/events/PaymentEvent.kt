/*
 * A closed set of payment events; typed amounts carry a Double, quick selections an Int.
 */
package payment.events

sealed class PaymentEvent {
    data class AmountEntered(val amount: Double) : PaymentEvent()
    data class QuickAmountSelected(val amount: Int) : PaymentEvent()
    data object DismissRequests : PaymentEvent()
    data object SubmitButtonClicks : PaymentEvent()
}
