/*
 * Payment screen view that shows bill details, an optional wallet-balance section, a
 * secure-payments banner and a countdown timer. It exposes proceed taps, back taps and wallet
 * checkbox changes as Flows. render sends the payment state to mayBeUpdatePaymentView and the
 * timer state straight to the timer view. Wallet rendering runs as a chain: visibility first, then
 * balance text styling, then checkbox state. The last two steps are skipped when the wallet is
 * hidden.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibPaymentPlatformViewBinding
import viewext.clicks
import app.ui.view.setVisibility
import viewext.clicks
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import payment.view.PaymentPlatformViewVM as PaymentPlatformVM
import payment.view.PaymentPlatformView2
import payment.view.PaymentViewVM
import payment.view.TimerVM
import ui.commoncomposeviews.SecurePaymentsBanner
import viewutils.changes
import viewutils.strike

class PaymentPlatformView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibPaymentPlatformViewBinding>(context, attrs, defStyle, RibPaymentPlatformViewBinding::bind),
  PaymentPlatformView2 {

  private var lastRenderedVM: PaymentViewVM? = null

  override fun render(vm: PaymentPlatformVM) {
    mayBeUpdatePaymentView(vm.paymentViewVM)
    renderTimer(vm.timerVM)
  }

  override fun actionButtonClicks(): Flow<Unit> {
    return binding.buttonProceed.clicks()
  }

  override fun backClicks(): Flow<Unit> {
    // Back taps are read from the timer section's header title view, not from a separate button.
    return binding.timerSection.commonsHeaderWhiteTitleTextview.clicks()
  }

  override fun walletSelectionClicks(): Flow<Boolean> {
    return binding.checkboxWalletSelection.changes()
  }

  private fun mayBeUpdatePaymentView(vm: PaymentViewVM) {
    if (lastRenderedVM == vm) return

    binding.apply {
      hintText.text = vm.payableAmountInfo
      noteText.text = vm.usePorterWalletBalance
      amountText.text = vm.labelBillDetails
      detailText.text = vm.serviceName
      labelText.text = vm.serviceAmount
      updateWalletVisibility(vm)
      balanceText.text = vm.labelToPay
      feeText.text = vm.labelPaymentModes
      statusText.text = vm.payableAmount
      // setContent replaces the Compose content on each update, so the banner always shows the
      // text of the state being rendered.
      composeView.setContent {
        SecurePaymentsBanner(securePayments = vm.securePaymentsBannerText)
      }
      buttonProceed.text = vm.proceedButtonText
    }
  }

  private fun updateWalletVisibility(vm: PaymentViewVM) {
    binding.apply {
      layoutUseWallet.setVisibility(vm.showWallet)
      layoutWalletDetails.setVisibility(vm.showWallet)
      // A hidden wallet leaves the balance text and checkbox styling untouched, since neither
      // layout is visible.
      if (vm.showWallet.not()) {
        return
      }
      updateWalletBalance(vm)
      updateWalletState(vm)
    }
  }

  private fun updateWalletBalance(vm: PaymentViewVM) {
    binding.apply {
      totalText.text = vm.labelPorterWalletBalance
      valueText.text = vm.walletBalanceAmount
      // apply returns the list itself, so the same two views are first struck through when the
      // wallet is not selected and then recoloured: black when selected, dark gray otherwise.
      listOf(totalText, valueText).apply {
        forEach { it.strike(!vm.isPorterWalletSelected) }
      }.forEach {
        it.setTextColor(
          ContextCompat.getColor(
            context,
            if (vm.isPorterWalletSelected) R.color.black else R.color.darkGray
          )
        )
      }
    }
  }

  private fun updateWalletState(vm: PaymentViewVM) {
    when (vm.isWalletEnabled) {
      true -> applyWalletSelection(vm)
      else -> setWalletUnavailable()
    }
  }

  private fun applyWalletSelection(vm: PaymentViewVM) {
    binding.apply {
      setWalletChecked(vm.isPorterWalletSelected)
      val color = ResourcesCompat.getColor(resources, R.color.blue_main, null)
      checkboxWalletSelection.buttonTintList = ColorStateList.valueOf(color)
      checkboxWalletSelection.isEnabled = true
      layoutUseWallet.background = ResourcesCompat.getDrawable(resources, R.drawable.payment_wallet_background, null)
    }
  }

  /**
   * With the wallet disabled, the checkbox is forced to checked, tinted gray and made
   * non-interactive, and the row takes the accent-bordered background instead of the wallet
   * background.
   */
  private fun setWalletUnavailable() {
    binding.apply {
      setWalletChecked(true)
      val color = ResourcesCompat.getColor(resources, R.color.darkGray, null)
      checkboxWalletSelection.buttonTintList = ColorStateList.valueOf(color)
      checkboxWalletSelection.isEnabled = false
      layoutUseWallet.background = ResourcesCompat.getDrawable(resources, R.drawable.background_rounded_accent_border, null)
    }
  }

  /**
   * Both wallet branches go through here, so the checkbox is written only when its current checked
   * state differs from the one being rendered.
   */
  private fun setWalletChecked(checkedState: Boolean) {
    binding.apply {
      if (checkboxWalletSelection.isChecked != checkedState) {
        checkboxWalletSelection.isChecked = checkedState
      }
    }
  }

  /**
   * Unlike the payment section, timer state is passed on every render without any comparison.
   */
  private fun renderTimer(timerVM: TimerVM) {
    binding.timerView.render(timerVM)
  }
}
