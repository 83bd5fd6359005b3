/*
 * Shows the low wallet balance warning from a visible-warning model, writing its icon, header,
 * message and call-to-action label into the bound layout.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_balance

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibLowWalletBalanceWarningBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import viewutils.getDrawableFromSharedIcon
import wallet.balance.WalletBalanceWarning

class QuariVanWarningView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<RibLowWalletBalanceWarningBinding>(context, attrs, defStyle, R.layout.rib_low_wallet_balance_warning, RibLowWalletBalanceWarningBinding::bind) {

  /**
   * Accepts only the VisibleWarning case, so the caller decides when no warning is shown.
   */
  fun render(vm: WalletBalanceWarning.VisibleWarning) {
    binding.badgeImage.setImageDrawable(
      getDrawableFromSharedIcon(vm.icon, context)
    )
    binding.primaryText.text = vm.header
    binding.secondaryText.text = vm.message
    binding.titleText.text = vm.ctaLabel
    // A TextView scrolls a marquee only while it is selected, which matters if the layout
    // ellipsizes this label as a marquee.
    binding.titleText.isSelected = true
  }
}
