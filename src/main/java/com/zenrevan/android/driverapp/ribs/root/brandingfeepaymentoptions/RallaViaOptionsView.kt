/*
 * Shows a list of payment options under a header: render sets the toolbar title and header text,
 * then rebuilds the option rows from the model's list. Each row is inflated from the
 * payment_option layout, and a tap on a row pushes that option's id into a shared flow, which
 * paymentOptionClicks exposes read-only. backClicks comes straight from the back image in the
 * header section.
 */
package com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.common.newMutableSharedFlow
import app.binding.RallaViaOptionsViewBinding as RibBrandingFeePaymentOptionsBinding
import viewext.clicks
import app.common.newMutableSharedFlow
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import paymentoptions.RallaViaOptionsView2 as RallaViaOptionsContract
import paymentoptions.RallaViaOptionsVM
import paymentoptions.PaymentOptionVM

class RallaViaOptionsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibBrandingFeePaymentOptionsBinding>(
  context,
  attrs,
  defStyle,
  RallaViaOptionsViewBinder
),
  RallaViaOptionsContract {
  /**
   * Collects option ids from every row's click callback. tryEmit does not suspend, so whether an
   * id is kept depends on the buffer that newMutableSharedFlow sets up.
   */
  private val paymentOptionEvents: MutableSharedFlow<String> = newMutableSharedFlow()

  private fun addPaymentOptionView(paymentOptionVM: PaymentOptionVM) {
    // attachToRoot is false, so the row is added to optionsContainer below rather than to this
    // layout. The cast needs the root of the layout to be a PaymentOptionView.
    val paymentOptionView = LayoutInflater.from(context).inflate(
      R.layout.payment_option,
      this,
      false
    ) as PaymentOptionView
    paymentOptionView.render(paymentOptionVM) { paymentOptionEvents.tryEmit(it) }
    binding.optionsContainer.addView(paymentOptionView)
  }

  private fun renderPaymentOptions(vmList: List<PaymentOptionVM>) {
    // Clearing first means each render leaves exactly one row per model, in list order. An empty
    // list leaves the container empty.
    binding.optionsContainer.removeAllViews()
    vmList.forEach(::addPaymentOptionView)
  }

  override fun backClicks(): Flow<Unit> = binding.feeSection.commonsHeaderWhiteBackImageview.clicks()

  override fun paymentOptionClicks(): Flow<String> = paymentOptionEvents.asSharedFlow()

  override fun render(vm: RallaViaOptionsVM) {
    binding.feeSection.commonsHeaderWhiteTitleTextview.text = vm.toolbar
    binding.paymentText.text = vm.header
    renderPaymentOptions(vm.paymentOptionVMList)
  }
}
