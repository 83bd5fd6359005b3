package com.zenrevan.android.driverapp.ui.wallet_add_money.domain

/**
 * The amount entered in the add-money popup, judged against the wallet's recharge limits: only a
 * Valid amount may be taken on to the payment.
 */
sealed class WalletAddMoneyAmount {

    data class Valid(val amount: Double) : WalletAddMoneyAmount()

    /** Nothing entered, or not a number. */
    object Empty : WalletAddMoneyAmount()

    data class BelowMinimum(val amount: Double, val minimum: Double) : WalletAddMoneyAmount()

    data class AboveMaximum(val amount: Double, val maximum: Double) : WalletAddMoneyAmount()
}
