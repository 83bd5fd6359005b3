/*
 * Shows a failed wallet recharge: render copies the failure view model's fields into the bound
 * layout, and the icon goes through the shared-drawable helper.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.failure

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibWalletRechargeFailureBinding
import app.mvi.Renderer
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewutils.setSharedBackgroundDrawable
import walletrecharge2.WalletRechargeFailVM

class WalletRechargeFailureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibWalletRechargeFailureBinding>(context, attrs, defStyle, RibWalletRechargeFailureBinding::bind),
  Renderer<WalletRechargeFailVM> {

  override fun render(vm: WalletRechargeFailVM) {
    // Each call rewrites all six views, so rendering a new model overwrites every value the
    // previous model set.
    with(binding) {
      fragmentAddMoneyResultIconImageview.setSharedBackgroundDrawable(vm.failureIcon)
      titleTextView.setText(vm.amount)
      boldTextView2.setText(vm.message)
      regularTextView4.setText(vm.time)
      regularTextView3.setText(vm.paymentMethod)
      regularTextView6.setText(vm.actionButtonText)
    }
  }
}
