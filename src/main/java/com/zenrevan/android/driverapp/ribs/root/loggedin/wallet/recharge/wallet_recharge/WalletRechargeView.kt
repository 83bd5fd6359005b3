/*
 * Shows a wallet recharge bottom sheet. The render method copies the VM's text, the button
 * background and the dues amount into the layout. Taps on the proceed button and dismissals of the
 * sheet are exposed as flows.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge

import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibWalletRechargeInputBinding
import kotlinx.coroutines.flow.Flow
import viewext.clicks
import viewutils.setSharedBackgroundDrawable
import wallet.recharge3.WalletRechargeContract
import wallet.recharge3.WalletRechargeVM

class WalletRechargeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibWalletRechargeInputBinding>(context, attrs, defStyle, RibWalletRechargeInputBinding::bind),
  WalletRechargeContract {

  override fun onFinishInflate() {
    super.onFinishInflate()
    // This runs after super.onFinishInflate, so the content and root layouts handed to the base
    // sheet are already inflated.
    initDefaults(binding.contentLayout, binding.rootLayout)
  }

  override fun detachRequests(): Flow<Unit> {
    // Detach requests are the base sheet's dismiss stream, with no extra filtering.
    return dismissStream
  }

  override fun proceedClicks(): Flow<Unit> {
    return binding.selteZaCTA.clicks()
  }

  override fun render(vm: WalletRechargeVM) {
    binding.apply {
      // The views do not match the VM fields by name: the description view shows the currency
      // symbol, the amount view the header and the status view the hint.
      descriptionText.text = vm.currencySymbol
      amountText.text = vm.header
      statusText.text = vm.hint
      selteZaCTA.setSharedBackgroundDrawable(vm.proceedButtonBackground)
      selteZaCTA.text = vm.buttonText
      actionText.text = vm.duesAmount.toString()
    }
  }
}
