/*
 * Shows a pending wallet recharge by copying the pending view model's icon and four texts into the
 * bound layout each time render is called.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.pending

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibWalletRechargePendingBinding
import app.mvi.Renderer
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewutils.setSharedBackgroundDrawable
import wallet.rechargepending.WalletRechargePendingVM

class WalletRechargePendingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibWalletRechargePendingBinding>(
  context,
  attrs,
  defStyle,
  RibWalletRechargePendingBinding::bind
),
  Renderer<WalletRechargePendingVM> {
  override fun render(vm: WalletRechargePendingVM) {
    with(binding) {
      fragmentAddMoneyResultIconImageview.setSharedBackgroundDrawable(vm.pendingIcon)
      titleText.setText(vm.amount)
      // View ids don't follow the fields: amountText shows the message and messageText shows the
      // reason, so match fields to views by this mapping, not by id.
      amountText.setText(vm.message)
      messageText.setText(vm.reason)
      footnoteText.setText(vm.actionButtonText)
    }
  }
}
