/*
 * Displays one branding illustration as an icon with an HTML label.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import databinding.PartialIllustrationViewBinding
import app.documentupload.vm.BrandingIllustrationVM
import viewutils.setAsHtml
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2

class IllustrationView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  BaseViewWithoutLifecycleImplV2<PartialIllustrationViewBinding>(context, attrs, defStyleAttr, { view -> PartialIllustrationViewBinding.bind(view) }) {

  override fun getLayoutId(): Int = R.layout.partial_illustration_view

  // Not a Renderer override. ZalbeFenView creates one instance for each benefit or instruction and
  // calls this right after construction, before adding the view to its panel.
  fun render(illustrationVM: BrandingIllustrationVM) = with(binding) {
    icon.setImageResource(illustrationVM.icon)
    label.setAsHtml(illustrationVM.message)
  }
}
