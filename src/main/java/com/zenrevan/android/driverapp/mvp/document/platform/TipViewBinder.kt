/*
 * Gives the base view a function that turns an already inflated view into a PartialTipViewBinding.
 */
package com.zenrevan.android.driverapp.mvp.document.platform

import android.view.View
import databinding.PartialTipViewBinding

internal object TipViewBinder : (View) -> PartialTipViewBinding {
  override fun invoke(view: View): PartialTipViewBinding = PartialTipViewBinding.bind(view)
}
