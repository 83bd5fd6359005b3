/*
 * Shows a successful wallet recharge: render pushes the success view model's icon, amount,
 * message, time, transaction id and payment method into the bound layout.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.success

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibWalletRechargeSuccessBinding
import app.mvi.Renderer
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import walletrecharge3.WalletRechargeSuccessVM
import viewutils.setSharedBackgroundDrawable

class WalletRechargeSuccessView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibWalletRechargeSuccessBinding>(context, attrs, defStyle, RibWalletRechargeSuccessBinding::bind),
  Renderer<WalletRechargeSuccessVM> {

  override fun render(vm: WalletRechargeSuccessVM) {
    with(binding) {
      fragmentAddMoneyResultIconImageview.setSharedBackgroundDrawable(vm.successIcon)
      titleText.setText(vm.amount)
      // Ids and fields differ: balanceText holds the message, valueText the time, statusText the
      // transaction id and labelText the payment method.
      balanceText.setText(vm.message)
      valueText.setText(vm.time)
      statusText.setText(vm.transactionId)
      labelText.setText(vm.paymentMethod)
    }
  }
}
