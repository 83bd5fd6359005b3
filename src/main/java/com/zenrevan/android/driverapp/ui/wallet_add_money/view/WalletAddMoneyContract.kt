package com.zenrevan.android.driverapp.ui.wallet_add_money.view

import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.WalletAddMoneyAmount
import io.reactivex.Maybe

interface WalletAddMoneyContract {

    interface WalletAddMoneyView {
        fun preFillRechargeAmount(amount: String)

        fun dismissPopup()

        fun render(viewModel: WalletAddMoneyViewModel)
    }

    interface WalletAddMoneyPresenter {
        fun attach(view: WalletAddMoneyView)

        /** The amount the driver proceeds with; empty when he cancels the popup. */
        fun maybeGetValidAmount(): Maybe<WalletAddMoneyAmount.Valid>

        fun onAmountEnteredChanged(text: CharSequence)

        fun onProceedClicked()

        fun onCancelled()
    }
}
