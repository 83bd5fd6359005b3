package com.zenrevan.android.driverapp.ui.wallet.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * What the wallet screen shows: the balance card and the transaction rows, newest first.
 */
data class WalletViewModel(
    val balance: WalletBalanceViewV4VM,
    val transactions: List<WalletTransactionVM>
)

/**
 * The balance card: its background (below the alert threshold it warns), the balance, the minimum
 * balance, the withdraw button and the line that asks to keep the minimum balance (null: hidden).
 */
data class WalletBalanceViewV4VM(
    @DrawableRes val balanceBackground: Int,
    val balanceAmount: String,
    val minimumBalanceAmount: String,
    val withdrawButtonVM: WithdrawButtonVM,
    val balanceInfo: String?
) {
    /**
     * The withdrawable amount; enabled (colour, background) while the wallet allows a withdrawal.
     */
    data class WithdrawButtonVM(
        val amount: String,
        @ColorRes val textColor: Int,
        @DrawableRes val background: Int,
        val isInteractive: Boolean
    )
}

/**
 * One transaction row: status and know-more are null for a completed transaction.
 */
data class WalletTransactionVM(
    val title: String,
    val subtitle: String,
    val amount: String,
    val time: String,
    val status: String?,
    val knowMore: String?
)

data class WalletTransactionInfoViewModel(val title: String, val body: String)

/**
 * The withdraw confirmation: the amount, where it goes, and the button's label.
 */
data class WalletWithdrawViewV2VM(
    val amountText: String,
    val amountInfoText: String,
    val actionButtonText: String
)

/**
 * A withdrawal's outcome: the amount asked for and the backend's message.
 */
data class WalletWithdrawResultViewModel(val amountText: String, val message: String)

/**
 * The low-balance warning inside the balance card: shown below the alert threshold, with the
 * recharge button while there are dues to pay.
 */
sealed class QuariVanWarningVM(val isVisible: Boolean) {
    data class Shown(val isRechargeVisible: Boolean) : QuariVanWarningVM(true)
    object Hidden : QuariVanWarningVM(false)
}
