package com.zenrevan.android.driverapp.ui.wallet_add_money.view

import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.WalletAddMoneyAmount

/** What the add-money popup renders: the entered amount as judged (its proceed button's style) and the line under it. */
data class WalletAddMoneyViewModel(
    val amount: WalletAddMoneyAmount,
    val amountInfo: AmountInfoState
)
