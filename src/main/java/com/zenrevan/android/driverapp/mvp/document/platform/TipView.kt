/*
 * Shows a tip's description and an optional image in the partial_tip_view layout, using one of two
 * render methods for two different view-model types. render loads the image through the injected
 * imageLoader and takes visibility straight from the model, while renderV2 loads it with Glide and
 * maps a boolean flag to visibility. Only render uses imageLoader, so it depends on the injection
 * in init.
 */
package com.zenrevan.android.driverapp.mvp.document.platform

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import databinding.PartialTipViewBinding
import documents.upload.TipVm
import app.bootstrap2.ImageLoader
import javax.inject.Inject
import app.deliverynote.header.TipVM
import extensions.visibility

class TipView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<PartialTipViewBinding>(
  context,
  attrs,
  defStyleAttr,
  R.layout.partial_tip_view,
  TipViewBinder
) {

  init {
    // Dependencies are only injected when running inside the main application
    if (context.applicationContext is MainApplication) {
      ((context.applicationContext) as MainApplication).appComponent.inject(this)
    }
  }

  @Inject
  lateinit var imageLoader: ImageLoader

  fun render(tipVM: TipVM) {
    binding.run {
      descriptionText.text = tipVM.description
      // With no URL present nothing is loaded and imgTip keeps its previous image, though
      // visibility is still applied below.
      tipVM.imageUrl.ifPresent {
        // The qualifier is needed because inside binding.run the receiver is the binding, not the
        // view.
        this@TipView.imageLoader.load(it, imgTip)
      }
      imgTip.setVisibility(tipVM.tipImageVisibility)
    }
  }

  fun renderV2(tipVM: TipVm) {
    binding.run {
      descriptionText.text = tipVM.description
      // A null URL skips loading.
      tipVM.imageUrl?.let {
        Glide.with(context)
          .load(it)
          .into(imgTip)
      }
      imgTip.visibility(tipVM.imageEnabled)
    }
  }
}
