/*
 * Turns an inflated payment option layout into the view binding used by PaymentOptionView's base
 * class.
 */
package com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions

import android.view.View
import app.binding.PaymentOptionBinding as BrandingPaymentOptionBinding

object PaymentOptionViewBinder : (View) -> BrandingPaymentOptionBinding {
  override fun invoke(view: View): BrandingPaymentOptionBinding = BrandingPaymentOptionBinding.bind(view)
}
