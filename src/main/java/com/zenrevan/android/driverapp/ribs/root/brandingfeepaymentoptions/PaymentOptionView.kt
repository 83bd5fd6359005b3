/*
 * Draws one payment option row: render fills the title, subtitle and footer from a
 * PaymentOptionVM, chooses a drawable from the option's icon type, and makes the whole row
 * clickable so a tap reports the option's id to the caller.
 */
package com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.binding.PaymentOptionBinding as BrandingPaymentOptionBinding
import paymentoptions.PaymentOptionIcon
import paymentoptions.PaymentOptionVM

class PaymentOptionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<BrandingPaymentOptionBinding>(
  context,
  attrs,
  defStyle,
  PaymentOptionViewBinder
) {

  /**
   * Calling render again replaces the click listener, so only the latest onClick and id are used.
   */
  fun render(vm: PaymentOptionVM, onClick: (String) -> Unit) {
    setOnClickListener {
      onClick(vm.id)
    }
    showIcon(vm)
    binding.titleText.text = vm.header
    binding.subtitleText.text = vm.description
    binding.footerText.text = vm.terms
  }

  private fun showIcon(vm: PaymentOptionVM) {
    // Because the when is used as a value, it must cover every icon value; today that is Onetime
    // and EMI, and a new icon value will not compile until it is mapped here.
    val iconRes = when (vm.icon) {
      PaymentOptionIcon.Onetime -> R.drawable.ic_payment_success
      PaymentOptionIcon.EMI -> R.drawable.ic_payoff_offer_icon
    }
    binding.rightIcon.setImageResource(iconRes)
  }
}
