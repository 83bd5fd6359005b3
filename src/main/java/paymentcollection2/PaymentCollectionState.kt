/*
 * Defines the two view states the payment-collection screen renders: collecting cash, or already
 * paid online. Both share the CTA label and the assistant flags through abstract members, so a
 * renderer can read those without checking which variant it has.
 */
package paymentcollection2

import orderflow.farevm.FareDetailsVM

sealed class PaymentCollectionState {

	abstract val cashCollectedCtaLabel: String
	abstract val paymentCollectionAssistantVM: PaymentCollectionAssistantVM

	data class CollectCashVM(
		val collectLabel: String,
		val collectText: String,
		val viewMoreLabel: String?,
		val waitLabel: String,
		val waitLottieAnimation: String,
		override val cashCollectedCtaLabel: String,
		val fareDetailsListVM: List<FareDetailsVM>,
		override val paymentCollectionAssistantVM: PaymentCollectionAssistantVM
	) : PaymentCollectionState()

	data class PaidOnlineVM(
		val paidOnlineLabel: String,
		val paidOnlineLottieAnimation: String,
		val walletCreditLabel: String,
		val viewMoreLabel: String?,
		override val cashCollectedCtaLabel: String,
		val fareDetailsListVM: List<FareDetailsVM>,
		override val paymentCollectionAssistantVM: PaymentCollectionAssistantVM
	) : PaymentCollectionState()
}
