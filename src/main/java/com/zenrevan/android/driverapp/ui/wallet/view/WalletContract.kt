package com.zenrevan.android.driverapp.ui.wallet.view

import app.tds.deduction.Transaction

/**
 * The older wallet screen (WalletV2Activity with WalletV2Fragment): the balance and the
 * transactions, withdrawing the withdrawable amount, and a transaction's details.
 */
interface WalletContract {

    interface View {
        fun render(viewModel: WalletViewModel)
        fun showTransactionInfoPopup(viewModel: WalletTransactionInfoViewModel)
        fun showWithdrawMoneyPopup(viewModel: WalletWithdrawViewV2VM)
        fun showWithdrawResultPopup(viewModel: WalletWithdrawResultViewModel)
        fun showFailedWithdrawPopup(viewModel: WalletWithdrawResultViewModel)
        fun showErrorView(throwable: Throwable)
        fun showLoadingView()
        fun showContentView()
    }

    interface Presenter {
        fun attach(view: View)
        fun scrolledToFooter()
        fun withdrawMoneyRequested()
        fun addMoneyRequested()
        fun finalizeWithdraw()
        fun retryWithdraw()
        fun callSupport()
        fun transactionClicked(position: Int)
        fun transactionKnowMoreClicked(position: Int)
    }

    interface Navigator {
        fun showWallet()
        fun showRazorpayRechargeDetails(razorpayRechargeTransaction: Transaction.RazorpayTransaction)
        fun showVeldeNorDetails(orderId: String)
    }
}
