package app.checkout2.viewmodel

import app.checkout2.CheckoutPaymentParams
import app.mvi.StringScreen
import app.state12.InitState
import localization2.str

/**
 * The screen's texts: its fixed headers, the brand being paid and the amount from the params.
 */
class CheckoutViewModelMapper : StringScreen<CheckoutPaymentParams, InitState, CheckoutViewModel>() {
    override fun map(params: CheckoutPaymentParams, state: InitState): CheckoutViewModel =
        CheckoutViewModel(
            header = CheckoutStrings.header.str(stringProvider),
            merchantHeader = CheckoutStrings.merchantHeader.str(stringProvider),
            merchant = params.brandName,
            amountInfo = CheckoutStrings.amountInfo.str(stringProvider),
            amount = params.amount.toString(),
        )
}
