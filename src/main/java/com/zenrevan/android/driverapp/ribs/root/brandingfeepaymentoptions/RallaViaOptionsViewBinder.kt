/*
 * Turns an inflated root view into the binding for the payment options screen, which
 * RallaViaOptionsView's base class uses.
 */
package com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions

import android.view.View
import app.binding.RallaViaOptionsViewBinding as RibBrandingFeePaymentOptionsBinding

object RallaViaOptionsViewBinder : (View) -> RibBrandingFeePaymentOptionsBinding {
  override fun invoke(view: View): RibBrandingFeePaymentOptionsBinding =
    RibBrandingFeePaymentOptionsBinding.bind(view)
}
