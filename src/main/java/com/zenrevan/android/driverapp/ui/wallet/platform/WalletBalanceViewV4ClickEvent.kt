package com.zenrevan.android.driverapp.ui.wallet.platform

/**
 * The taps of the wallet's balance card (WalletBalanceViewV4) that its fragment handles.
 */
sealed class WalletBalanceViewV4ClickEvent {
    object WithdrawClick : WalletBalanceViewV4ClickEvent()
    object AddMoneyClick : WalletBalanceViewV4ClickEvent()
}
