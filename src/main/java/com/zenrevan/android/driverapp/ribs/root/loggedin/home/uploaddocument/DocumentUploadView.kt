/*
 * Screen for capturing and uploading the front and back images of a document. render takes a Data
 * state and fills the toolbar, footer text, both image panels, the rejection area and the tip. It
 * then rebinds four click listeners that hold that state. A tap on a capture or delete button
 * becomes a CaptureEvent made from the current time and the image's name, sent on one of two
 * shared flows. Back and next clicks come straight from the toolbar and button flows.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.common.newMutableSharedFlow
import viewext.clicks
import extensions.visibility
import com.bumptech.glide.Glide
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.FragmentDocumentUploadBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import document.model.DocumentStatus
import documents.upload.CaptureEvent
import documents.upload.Image
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import uploaddocument2.UploadDocumentActions
import uploaddocument2.UploadDocumentViewState

class DocumentUploadView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameLayout<FragmentDocumentUploadBinding>(context, attrs, defStyle, FragmentDocumentUploadBinding::bind),
  UploadDocumentActions {

  /**
   * Front and back taps go into the same flow, so subscribers can tell the two images apart only
   * by the name in the event.
   */
  private val captureImageEvents = newMutableSharedFlow<CaptureEvent>()
  private val deleteImageEvents = newMutableSharedFlow<CaptureEvent>()

  override fun handleCaptureImageClick(): Flow<CaptureEvent> = captureImageEvents.asSharedFlow()
  override fun handleDeleteImageClick(): Flow<CaptureEvent> = deleteImageEvents.asSharedFlow()
  override fun handleBackClick(): Flow<Unit> = binding.toolbar.backClicksFlow()
  override fun handleNextClick() = binding.footer.btnNext.clicks()

  override fun render(vm: UploadDocumentViewState) {
    when (vm) {
      is UploadDocumentViewState.Data -> {
        showContent()
        binding.toolbar.setTitle(vm.header)
        binding.footer.valueText4.text = vm.data.name
        binding.footer.btnNext.visibility(vm.data.nextButtonVisibility)
        renderFrontImage(vm.data.frontImage)
        renderBackImage(vm.data.backImage)
        binding.footer.layoutRejectionReason.visibility(vm.data.rejectionLayoutVisibility)
        binding.footer.label.text = vm.data.rejectionReason
        binding.footer.tipView.renderV2(vm.data.tip)

        with(binding) {
          // Listeners are set again on every render, so each click uses the state from the latest
          // render. For example, after a render with no frontImage, a tap on the front delete
          // button emits nothing.
          footer.btnDeleteFront.setOnClickListener { emitFrontImageDelete(vm) }
          footer.btnDeleteBack.setOnClickListener { emitBackImageDelete(vm) }
          footer.btnFrontImage.setOnClickListener { emitFrontImageCapture(vm) }
          footer.btnBackImage.setOnClickListener { emitBackImageCapture(vm) }
        }

      }
    }
  }

  private fun emitFrontImageDelete(vm: UploadDocumentViewState) {
    // The cast holds because these listeners are only set in the Data branch of render. A null
    // name means no event is sent.
    extractFrontImageName(vm as UploadDocumentViewState.Data)?.let {
      // The timestamp is taken at click time, so two taps on the same image give events with
      // different times.
      val event = CaptureEvent(System.currentTimeMillis(), it)
      deleteImageEvents.tryEmit(event)
    }
  }

  private fun emitBackImageDelete(vm: UploadDocumentViewState) {
    extractBackImageName(vm as UploadDocumentViewState.Data)?.let {
      val event = CaptureEvent(System.currentTimeMillis(), it)
      deleteImageEvents.tryEmit(event)
    }
  }

  private fun emitFrontImageCapture(vm: UploadDocumentViewState) {
    extractFrontImageName(vm as UploadDocumentViewState.Data)?.let {
      val event = CaptureEvent(System.currentTimeMillis(), it)
      captureImageEvents.tryEmit(event)
    }
  }

  private fun emitBackImageCapture(vm: UploadDocumentViewState) {
    extractBackImageName(vm as UploadDocumentViewState.Data)?.let {
      val event = CaptureEvent(System.currentTimeMillis(), it)
      captureImageEvents.tryEmit(event)
    }
  }

  /**
   * Returns null when the state has no back image, and the emit functions then skip the event.
   */
  private fun extractBackImageName(vm: UploadDocumentViewState.Data): String? {
    return vm.data.backImage?.name

  }

  private fun extractFrontImageName(vm: UploadDocumentViewState.Data): String? {
    return vm.data.frontImage?.name
  }

  /**
   * Runs on every Data render, so the content view stays hidden once data is shown.
   */
  private fun showContent() {
    binding.layout.visibility = View.VISIBLE
    binding.content.visibility = View.GONE
  }

  private fun renderBackImage(backImage: Image?) {
    // A missing back image hides panel1. renderFrontImage has no such branch, so panel2 keeps its
    // earlier state when frontImage is null.
    if (backImage == null) {
      binding.footer.panel1.visibility = View.GONE
    } else {
      binding.footer.panel1.background = drawableForStatus(backImage.documentImageStatus)
      binding.footer.valueText2.text = backImage.displayText
      binding.footer.btnBackImage.visibility(backImage.uploadButtonVisibility)
      binding.footer.imgBack.visibility(backImage.visibility)
      binding.footer.btnDeleteBack.visibility(backImage.deleteButtonVisibility)
      // Glide loads the image from filePath into imgBack, using that view's context.
      Glide
        .with(binding.footer.imgBack.context)
        .load(backImage.filePath)
        .into(binding.footer.imgBack)
    }
  }

  private fun renderFrontImage(frontImage: Image?) {
    if (frontImage != null) {
      binding.footer.panel2.background = drawableForStatus(frontImage.documentImageStatus)
      binding.footer.valueText3.text = frontImage.displayText
      binding.footer.btnFrontImage.visibility(frontImage.uploadButtonVisibility)
      binding.footer.imgFront.visibility(frontImage.visibility)
      binding.footer.btnDeleteFront.visibility(frontImage.deleteButtonVisibility)
      Glide
        .with(binding.footer.imgFront.context)
        .load(frontImage.filePath)
        .into(binding.footer.imgFront)
    }

  }

  /**
   * The when is exhaustive over DocumentStatus. PENDING and REJECTED use the pending background,
   * while CAPTURED, UPLOADED and VERIFIED all use the uploaded background; for example, a rejected
   * image looks the same as one not yet captured.
   */
  private fun drawableForStatus(documentImageStatus: DocumentStatus): Drawable? {
    return when (documentImageStatus) {
      DocumentStatus.PENDING -> ContextCompat.getDrawable(
          context,
          R.drawable.document_image_pending_bg
        )
      DocumentStatus.CAPTURED -> ContextCompat.getDrawable(
          context,
          R.drawable.document_image_uploaded_bg
        )
      DocumentStatus.UPLOADED -> ContextCompat.getDrawable(
          context,
          R.drawable.document_image_uploaded_bg
        )
      DocumentStatus.REJECTED -> ContextCompat.getDrawable(
          context,
          R.drawable.document_image_pending_bg
        )
      DocumentStatus.VERIFIED -> ContextCompat.getDrawable(
          context,
          R.drawable.document_image_uploaded_bg
        )
    }
  }
}
