/*
 * Immutable snapshot of the two flags held by PaymentCollectionViewModel.
 */
package paymentcollection

data class PaymentCollectionState(
  val handGestureAnimationInProgress: Boolean,
  val screenIntroAudioPlayInProgress: Boolean
)
