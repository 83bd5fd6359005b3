/*
 * Shows the capture step for one branding document. Render sets the title and the tip, chooses
 * which of the capture, preview, cancel and proceed controls are visible, and loads a captured
 * image when there is one, logging a preview event. Clicks on cancel, capture and proceed go
 * straight to the DocActions presenter, so presenter, imageLoader and analytics must be assigned
 * before the first render or click.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views

import android.content.Context
import android.view.View
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import databinding.PartialBrandingDocumentUploadBinding
import app.bootstrap2.ImageLoader
import app.branding.ui.DocActions
import app.documentupload.vm.DocumentUploadVM
import app.ui.view.setVisibility
import analytics14.AnalyticsTracker
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import app.mvi.Renderer as MessageView

class DocumentUploadView2 constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  BaseViewWithoutLifecycleImplV2<PartialBrandingDocumentUploadBinding>(context, attrs, defStyleAttr, { view -> PartialBrandingDocumentUploadBinding.bind(view) }), MessageView<DocumentUploadVM> {

  override fun getLayoutId(): Int = R.layout.partial_branding_document_upload

  // These are lateinit, so reading any of them before it is assigned throws
  // UninitializedPropertyAccessException.
  internal lateinit var presenter: DocActions
  lateinit var imageLoader: ImageLoader
  lateinit var analytics: AnalyticsTracker

  private fun recordPreviewLoaded(docName: String) {
    analytics.recordAnalyticsEvent(
      "preview_loaded",
      mapOf("doc_type" to docName),
      "vehicle_branding_page"
    )
  }

  private fun onCancelClicked(view: View) {
    presenter.onCancelDoc()
  }

  private fun onCaptureClicked(view: View) {
    presenter.onCaptureDoc()
  }

  private fun onSubmitClicked(view: View) {
    presenter.onSubmitDoc()
  }

  override fun render(documentUploadVM: DocumentUploadVM) = with(binding) {
    titleText.text = documentUploadVM.documentName
    viewCaptureDocImage.setVisibility(documentUploadVM.captureDocViewVisibility)
    imgCapturedDoc.setVisibility(documentUploadVM.capturedDocViewVisibility)
    viewCancelDoc.setVisibility(documentUploadVM.cancelDocViewVisibility)
    btnProceed.setVisibility(documentUploadVM.proceedBtnVisibility)
    tipView.render(documentUploadVM.instruction)
    // The preview load and its analytics event happen only when there is a captured image, and
    // they repeat on every render that has one.
    if (documentUploadVM.capturedImage != null) {
      // Qualified so the view's own imageLoader is used inside the with(binding) scope.
      this@DocumentUploadView2.imageLoader.load(documentUploadVM.capturedImage, imgCapturedDoc, false)
      recordPreviewLoaded(documentUploadVM.documentName)
    }
    // setOnClickListener replaces the previous listener, so rebinding on each render leaves one
    // listener per control.
    viewCancelDoc.setOnClickListener { view -> onCancelClicked(view) }
    viewCaptureDocImage.setOnClickListener { view -> onCaptureClicked(view) }
    btnProceed.setOnClickListener { view -> onSubmitClicked(view) }
  }

  companion object
}
