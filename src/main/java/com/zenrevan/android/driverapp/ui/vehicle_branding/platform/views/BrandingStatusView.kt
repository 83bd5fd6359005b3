/*
 * Renders a branding status card: an image, a coloured title and a list of HTML messages, each
 * shown in its own TextView.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zenrevan.android.driverapp.R
import databinding.PartialBrandingStatusViewBinding
import app.documentupload.vm.BrandingStatusInfoVM
import app.ui.view.setHtml
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import app.mvi.Renderer as MessageView

class BrandingStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  BaseBindingView<PartialBrandingStatusViewBinding>(context, attrs, defStyleAttr, R.layout.partial_branding_status_view, { mView -> PartialBrandingStatusViewBinding.bind(mView) }),
  MessageView<BrandingStatusInfoVM> {

  override fun render(brandingStatusInfoVM: BrandingStatusInfoVM) = with(binding) {
    image.setImageResource(brandingStatusInfoVM.image)
    titleText.text = brandingStatusInfoVM.title.text
    titleText.setTextColor(brandingStatusInfoVM.title.textColor)
    // Earlier message views are cleared so each render shows only the current list; rendering two
    // messages twice leaves two TextViews, not four.
    contentLayout.removeAllViews()
    brandingStatusInfoVM.messages.forEach {
      // Each TextView is built from the view's context, and the message is applied to it as HTML.
      val textView = TextView(context)
      textView.setHtml(it)
      contentLayout.addView(textView)
    }
  }
}
