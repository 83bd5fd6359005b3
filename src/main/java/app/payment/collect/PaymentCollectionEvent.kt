/*
 * Actions the collection screen emits; a fare breakup click carries its item type.
 */
package app.payment.collect

sealed class PaymentCollectionEvent {
    object CashCollectClick : PaymentCollectionEvent()

    object OtherCollectEvent : PaymentCollectionEvent()

    data class FareBreakupItemClick(val type: String) : PaymentCollectionEvent()
}
