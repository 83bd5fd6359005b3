/*
 * Closed set of four singleton payment-collection phases; sealing lets when expressions over them
 * be exhaustive.
 */
package paymentcollection3

sealed class PaymentCollectionState {
    internal object CollectingState : PaymentCollectionState()
    internal object SubmittedState : PaymentCollectionState()
    internal object InProgressState : PaymentCollectionState()
    internal object TripCompletedState : PaymentCollectionState()
}
