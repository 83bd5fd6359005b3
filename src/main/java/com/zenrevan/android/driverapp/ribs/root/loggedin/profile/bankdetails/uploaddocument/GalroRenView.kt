/*
 * Renders a document-photo screen and exposes its back and take-photo taps as flows. render fills
 * the header and the texts, then branches on the kind of document. One kind loads a remote image
 * into statusIcon with Glide and hides the amount text. The other shows an example text, a bundled
 * example image and an optional error.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.bankdetails.uploaddocument.resolve
import com.zenrevan.android.driverapp.databinding.RibGalroRenBinding
import app.ui.view.setVisibility
import com.bumptech.glide.Glide
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import solvevik.GalroRenVM
import solvevik.GalroRenVM.DocumentVm
import solvevik.GalroRenView2 as GalroRenViewContract

class GalroRenView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibGalroRenBinding>(
  context,
  attrs,
  defStyle,
  RibGalroRenBinding::bind
), GalroRenViewContract {

  override fun backClicks(): Flow<Unit> {
    // The back button lives in the included header layout, so it is reached through
    // contentBinding.
    return binding.contentBinding.commonsHeaderWhiteBackImageview.clicks()
  }

  override fun takePhotoClicks(): Flow<Unit> {
    return binding.takePhotoBtn.clicks()
  }

  override fun render(vm: GalroRenVM) {
    with(binding) {
      contentBinding.headerTitle.text = vm.title
      subtitleText.text = vm.subTitle
      titleText.text = vm.description

      when (val documentVm = vm.documentVm) {
        is DocumentVm.EvmeLio -> {
          amountText.visibility = View.GONE
          statusIcon.scaleType = ImageView.ScaleType.FIT_XY
          // skipMemoryCache(true) makes Glide bypass its in-memory cache for this load, so each
          // render fetches the image again from the disk cache or the network.
          Glide
            .with(context)
            .load(documentVm.imageUrl)
            .skipMemoryCache(true)
            .optionalCenterInside()
            .into(statusIcon)
        }
        is DocumentVm.BankDocument -> {
          amountText.text = documentVm.exampleText

          val imageId = documentVm.exampleImage.resolve()
          statusIcon.setImageResource(imageId)

          // errorView is shown only when errorText is non-null. The text is still assigned, so a
          // null clears any earlier message.
          errorView.setVisibility(documentVm.errorText != null)
          errorText.text = documentVm.errorText
        }
      }
      takePhotoBtn.text = vm.takePhotoBtnText
    }
  }
}
