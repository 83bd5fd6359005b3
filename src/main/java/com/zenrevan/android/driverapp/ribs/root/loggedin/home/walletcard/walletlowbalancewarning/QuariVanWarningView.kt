/*
 * Renders the low-wallet-balance warning from a QuariVanWarningViewModel and exposes taps on its
 * recharge label. The view is hidden after inflation. Each render sets the root visibility from
 * the model, then fills the title, message and call-to-action texts through setTextWithVisibility.
 * Callers collect the label's click stream from rechargeButtonClicks.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning

import android.content.Context
import android.util.AttributeSet
import viewext.clicks
import viewext.setTextWithVisibility
import extensions.visibility
import app.wallet.lowbalance.QuariVanWarningView2
import app.wallet.lowbalance.QuariVanWarningViewModel
import com.zenrevan.android.driverapp.databinding.RibPartialWalletBalanceLowWarningBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow

class QuariVanWarningView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : BaseFrameLayout<RibPartialWalletBalanceLowWarningBinding>(context, attrs, defStyle, RibPartialWalletBalanceLowWarningBinding::bind),
  QuariVanWarningView2 {
  override fun onFinishInflate() {
    super.onFinishInflate()
    visibility(false)
  }

  override fun render(vm: QuariVanWarningViewModel) {
    // Root visibility follows vm.visibility alone; the child texts below are still written while
    // the view is hidden.
    visibility(vm.visibility)
    binding.partialWalletBalanceLowWarningTitle.setTextWithVisibility(vm.title)
    binding.partialWalletBalanceLowWarningMessage.setTextWithVisibility(vm.message)
    binding.partialWalletBalanceLowWarningRechargeTextview.setTextWithVisibility(vm.ctaLabel)
    // The label is marked selected on every render, whatever the model holds.
    binding.partialWalletBalanceLowWarningRechargeTextview.isSelected = true

  }
  /**
   * The Flow comes from the recharge label itself, not from the whole warning view.
   */
  override fun rechargeButtonClicks(): Flow<Unit> = binding.partialWalletBalanceLowWarningRechargeTextview.clicks()
}
