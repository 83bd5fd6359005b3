/*
 * Shows the details of a single recharge: `render` copies each text of the view model into the
 * bound layout and sets the status icon. `backClicks` exposes taps on the toolbar title as a flow,
 * and the layout binding comes from `BaseBindingView`.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.razorpay_recharge_details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import com.zenrevan.android.driverapp.databinding.RibRazorpayRechargeDetailsBinding
import viewutils.getDrawableFromSharedIcon
import kotlinx.coroutines.flow.Flow
import rechargedetails.RazorpayRechargeDetailsContract
import rechargedetails.RazorpayRechargeDetailsViewModel
import viewext.clicks
import app.ui.view.setVisibility
import viewext.clicks
import app.ui.view.setVisibility

@SuppressLint("ViewConstructor")
class RazorpayRechargeDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<RibRazorpayRechargeDetailsBinding>(context, attrs, defStyle, RibRazorpayRechargeDetailsBinding::bind),
  RazorpayRechargeDetailsContract {
  /**
   * The back signal comes from taps on the toolbar's title text, not from a separate back button.
   */
  override fun backClicks(): Flow<Unit> = binding.whiteToolbar.titleTextView.clicks()
  override fun render(vm: RazorpayRechargeDetailsViewModel) {
    binding.whiteToolbar.titleTextView.text = vm.toolbar

    with(binding) {
      time.text = vm.time
      transactionDetails.text = vm.transactionDetails
      labelRecharge.text = vm.labelRecharge
      status.text = vm.status
      // The icon goes in the start slot; passing null for the other three slots clears any
      // drawable there.
      status.setCompoundDrawablesWithIntrinsicBounds(vm.statusIcon.getDrawableFromSharedIcon(context), null, null, null)
      labelMoneyAdded.text = vm.labelMoneyAdded
      amount.text = vm.amount
      // The payment row is hidden when there is no payment method, yet both texts are still
      // assigned on the next lines.
      paymentDetailsLayout.setVisibility(vm.paymentMethod != null)
      labelPaymentMethod.text = vm.labelPaymentMethod
      paymentMethod.text = vm.paymentMethod
    }
  }
}
