/*
 * Image capture screen of the two-wheeler merch audit. render copies an ImageCaptureState into the
 * bound views, while retakeClicks and submitClicks turn button taps into Flows for whoever handles
 * ImageCaptureEvents.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture

import android.content.Context
import android.util.AttributeSet
import audit.imagecapture.ImageCaptureEvents
import audit.imagecapture.ImageCaptureState
import com.squareup.picasso.Picasso
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import databinding.RibTwoWheelerMerchAuditImageCaptureBinding
import download.FileRef
import java.io.File
import kotlinx.coroutines.flow.Flow
import viewext.clicks

class TwoWPribeTecImageCaptureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibTwoWheelerMerchAuditImageCaptureBinding>(
  context,
  attrs,
  defStyle,
  RibTwoWheelerMerchAuditImageCaptureBinding::bind
), ImageCaptureEvents {

  /**
   * The state's retakeText is shown in the title view and its submitText in the subtitle view.
   */
  override fun render(vm: ImageCaptureState) {
    showImage(vm.image)
    showSubmitText(vm.submitText)
    binding.title.text = vm.retakeText
  }

  override fun retakeClicks(): Flow<Unit> = binding.retakeSelfieBtn.clicks()

  override fun submitClicks(): Flow<Unit> = binding.submitSelfieBtn.clicks()

  private fun showImage(image: FileRef) {
    // fit() scales the file at the absolute path to the icon view's size, so the load waits until
    // that view has been measured.
    Picasso.with(context).load(File(image.absolutePath)).fit().into(binding.icon)
  }

  private fun showSubmitText(submitText: String) {
    binding.subtitle.text = submitText
  }
}
