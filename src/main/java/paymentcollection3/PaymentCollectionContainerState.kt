/*
 * Immutable wrapper around the current payment-collection phase, updated by copying.
 */
package paymentcollection3

data class PaymentCollectionContainerState(
    val paymentCollectionState: PaymentCollectionState
)
