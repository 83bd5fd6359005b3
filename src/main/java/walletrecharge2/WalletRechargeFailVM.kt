/*
 * Holds the display values for a failed wallet recharge: an icon plus five ready-made strings.
 */
package walletrecharge2

import ui.assets.IconAsset

data class WalletRechargeFailVM(
  val failureIcon: IconAsset,
  val amount: String,
  val message: String,
  val time: String,
  val paymentMethod: String,
  val actionButtonText: String
)
