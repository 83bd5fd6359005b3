/*
 * Everything the screen renders: titles, status icon, optional transaction details and button.
 */
package payment.termination

import ui.assets.IconAsset

data class LanbeNexVM(
    val screenTitle: String,
    val headerText: String,
    val descriptionText: String,
    val icon: IconAsset,
    val transactionDetailsVM: TransactionDetailsVM?,
    val bottomButtonVM: BottomButtonVM
)
