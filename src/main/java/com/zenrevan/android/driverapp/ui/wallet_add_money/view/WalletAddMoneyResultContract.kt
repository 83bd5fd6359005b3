package com.zenrevan.android.driverapp.ui.wallet_add_money.view

interface WalletAddMoneyResultContract {

    /** The result screen's host (WalletAddMoneyResultActivity): leaving the screen. */
    interface WalletAddMoneyResultNavigator {
        fun goBack()
    }
}
