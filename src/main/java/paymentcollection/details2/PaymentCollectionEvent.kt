/*
 * Closed set of payment collection UI events, where only FareBreakupItemClick carries data.
 */
package paymentcollection.details2

sealed class PaymentCollectionEvent {

    object SecondaryClick : PaymentCollectionEvent()
    object CloseClick : PaymentCollectionEvent()
    object TalbeRenClick : PaymentCollectionEvent()

    data class FareBreakupItemClick(val type: String) : PaymentCollectionEvent()

}
