package com.zenrevan.android.driverapp.ui.wallet_add_money

import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyResultFragment

/** The recharge result screen's graph (DaggerWalletAddMoneyResultComponent), kept by its activity. */
interface WalletAddMoneyResultComponent {
    fun inject(fragment: WalletAddMoneyResultFragment)
}
