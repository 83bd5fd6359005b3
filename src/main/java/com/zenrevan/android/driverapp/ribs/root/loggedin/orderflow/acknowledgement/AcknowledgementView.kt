/*
 * Renders the photo acknowledgement step and reports button taps as flows. render copies labels,
 * visibility and enabled state from the model onto the capture, retake and submit buttons and the
 * HTML note text. It then loads the captured photo if the model has one. Each tap flow comes
 * straight from its button's clicks, and callers respond by passing a new model to render.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import acknowledgement3.AcknowledgementView2
import acknowledgement3.AcknowledgementVM
import com.squareup.picasso.Picasso
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import databinding.RibAcknowledgementBinding
import download.FileRef
import image.ImageTransform
import kotlinx.coroutines.flow.Flow
import java.io.File
import viewext.clicks
import extensions.visibility
import app.ui.view.setVisibility
import viewutils.setAsHtml

class AcknowledgementView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibAcknowledgementBinding>(context, attrs, defStyle, inflater = { RibAcknowledgementBinding.bind(it) }), AcknowledgementView2 {

  override fun render(vm: AcknowledgementVM) {
    binding.noteText.setAsHtml(vm.titleTxt)
    renderCaptureBtn(vm)
    binding.retakeBtn.text = vm.retakeBtnLabel
    // Hidden state keeps the button's space in the layout
    binding.retakeBtn.setVisibility(vm.retakeBtnVisibility, View.INVISIBLE)
    renderSubmitBtn(vm)
    // When capturedImage is null the image view is left untouched, so a photo from an earlier
    // render stays on screen.
    vm.capturedImage?.also {
      loadCapturedImage(capturedImage = it)
    }
  }

  override fun didTapCapture(): Flow<Unit> {
    return binding.captureImageBtn.clicks()
  }

  override fun didTapRetake(): Flow<Unit> {
    return binding.retakeBtn.clicks()
  }

  override fun didTapSubmit(): Flow<Unit> {
    return binding.submitBtn.clicks()
  }

  private fun renderCaptureBtn(vm: AcknowledgementVM) {
    binding.captureImageBtn.text = vm.captureBtnLabel
    binding.captureImageBtn.visibility(vm.captureBtnVisibility)
  }

  private fun renderSubmitBtn(vm: AcknowledgementVM) {
    binding.submitBtn.text = vm.submitBtnLabel
    // Submit stays visible and only toggles its enabled state, while capture's visibility follows
    // the model.
    binding.submitBtn.isEnabled = vm.submitBtnEnabled
  }

  private fun loadCapturedImage(capturedImage: FileRef) {
    // Picasso loads the file from its absolute path asynchronously, applies ImageTransform and
    // sets the result on capturedImageView.
    Picasso.with(context)
      .load(File(capturedImage.absolutePath))
      .transform(ImageTransform())
      .into(binding.capturedImageView)
  }
}
