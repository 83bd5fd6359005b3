/*
 * Display values for a pending wallet recharge: the icon, an already formatted amount, the
 * message, the reason and the button text.
 */
package wallet.rechargepending

import ui.assets.IconAsset

data class WalletRechargePendingVM(
    val pendingIcon : IconAsset,
    val amount : String,
    val message : String,
    val reason : String,
    val actionButtonText : String
)
