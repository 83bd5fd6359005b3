/*
 * Holds the values for a recharge success view; every field except the icon is a String.
 */
package walletrecharge3

import ui.assets.IconAsset

data class WalletRechargeSuccessVM(
    val successIcon: IconAsset,
    val amount: String,
    val message: String,
    val time: String,
    val transactionId: String,
    val paymentMethod: String
)
