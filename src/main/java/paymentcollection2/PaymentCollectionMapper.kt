/*
 * Turns payment-collection params and input state into the screen's view state. map picks
 * CollectCashVM when the payment mode type is "cash" and PaidOnlineVM for any other type. It fills
 * labels from the injected strings and shows at most four fare rows, adding a view-more label only
 * when more rows exist. Both variants copy the assistant's progress flags from the input state and
 * take its visibility from params.
 */
package paymentcollection2

import app.common.toCurrencyString
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import orderflow.farevm.toFareDetailsVm
import paymentcollection.PaymentCollectionState as PaymentCollectionInputState

class PaymentCollectionMapper(
	private val strings: PaymentCollectionV2Strings
) : StringScreen<PaymentCollectionParams, PaymentCollectionInputState, PaymentCollectionState>() {
	override fun map(params: PaymentCollectionParams, state: PaymentCollectionInputState): PaymentCollectionState {
		// This caps the fare rows shown: 6 details give 4 rows plus view-more, while 3 details
		// give 3 rows and no view-more label.
		val showMaxCharges = 4
		// Clamping to the list size keeps subList in bounds when fewer than four details exist.
		val maxChargesToDisplay = if (params.fareV2.brivoLix.fareDetailsList.size >= showMaxCharges) {
			showMaxCharges
		} else {
			params.fareV2.brivoLix.fareDetailsList.size
		}

		// The match is exact and case-sensitive, so any other type, including an unknown one,
		// renders as paid online.
		return when (params.fareV2.brivoLix.paymentMode.type) {
			"cash" -> PaymentCollectionState.CollectCashVM(
				collectLabel = strings.collect,
				collectText = params.fareV2.brivoLix.cashPayable.toCurrencyString(),
				viewMoreLabel = strings.viewMore.takeIf { params.fareV2.brivoLix.fareDetailsList.size > showMaxCharges },
				waitLabel = strings.pleaseWait,
				waitLottieAnimation = params.fareV2.brivoLix.lottieAnimationUrls.waitAnimationUrl.orEmpty(),
				cashCollectedCtaLabel = strings.cashCollected + "  |  " + params.fareV2.brivoLix.cashPayable.toCurrencyString(),
				fareDetailsListVM = params.fareV2.brivoLix.fareDetailsList.subList(
					0,
					maxChargesToDisplay
				).map(::toFareDetailsVm),
				paymentCollectionAssistantVM = PaymentCollectionAssistantVM(
					screenIntroAudioPlayInProgress = state.screenIntroAudioPlayInProgress,
					handGestureAnimationInProgress = state.handGestureAnimationInProgress,
					showAssistant = params.showAssistant
				)
			)
			else -> PaymentCollectionState.PaidOnlineVM(
				paidOnlineLabel = strings.paidOnline,
				paidOnlineLottieAnimation = params.fareV2.brivoLix.lottieAnimationUrls.paidOnlineAnimationUrl.orEmpty(),
				walletCreditLabel = strings.walletWillBeCredited,
				viewMoreLabel = strings.viewMore.takeIf { params.fareV2.brivoLix.fareDetailsList.size > showMaxCharges },
				cashCollectedCtaLabel = strings.cashCollected + "  |  " + "\u20b90",
				fareDetailsListVM = params.fareV2.brivoLix.fareDetailsList.subList(
					0,
					maxChargesToDisplay
				).map(::toFareDetailsVm),
				paymentCollectionAssistantVM = PaymentCollectionAssistantVM(
					screenIntroAudioPlayInProgress = state.screenIntroAudioPlayInProgress,
					handGestureAnimationInProgress = state.handGestureAnimationInProgress,
					showAssistant = params.showAssistant
				)
			)
		}
	}
}
