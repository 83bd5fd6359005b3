/*
 * Display values for the recharge screen; duesAmount is the state's amountDue, passed through as
 * is with no formatting.
 */
package wallet.recharge3

import ui.assets.IconAsset

data class WalletRechargeVM(
    val header: String,
    val hint: String,
    val proceedButtonBackground: IconAsset,
    val buttonText: String,
    val currencySymbol : String,
    val duesAmount : Float,
)
