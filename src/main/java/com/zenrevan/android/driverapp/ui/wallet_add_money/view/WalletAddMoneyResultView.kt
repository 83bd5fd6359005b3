package com.zenrevan.android.driverapp.ui.wallet_add_money.view

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.BaseView

/** The recharge result screen (WalletAddMoneyResultFragment). */
interface WalletAddMoneyResultView : BaseView, AsyncLoadView {
    fun render(viewModel: WalletAddMoneyResultViewModel)
}
