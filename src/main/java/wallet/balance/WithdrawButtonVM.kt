/*
 * Display data for a withdraw button: amount text, colour, background and interactivity.
 */
package wallet.balance

import ui.assets.IconAsset
import ui.assets.ThemeColor

data class WithdrawButtonVM(
    val amount: String,
    val textColor: ThemeColor,
    val background: IconAsset,
    val isInteractive: Boolean,
)
