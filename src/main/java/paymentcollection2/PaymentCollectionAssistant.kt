/*
 * Holds the flags that decide whether and how the payment-collection assistant is shown.
 */
package paymentcollection2

data class PaymentCollectionAssistantVM(
	val screenIntroAudioPlayInProgress: Boolean,
	val handGestureAnimationInProgress: Boolean,
	val showAssistant: Boolean
)
