/*
 * Shows the progress of the driver's branding documents by reusing the mandatory-document layout.
 * Each render sets the whole view's visibility from showProgress, maps the VM through
 * DocProgressMapper and passes the result to the inherited renderBase.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views

import android.content.Context
import android.util.AttributeSet
import app.progress.DocProgressMapper
import app.ui.view.setVisibility
import app.documentupload.vm.DocumentProgressVM
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.MandatoryDocumentView
import app.mvi.Renderer as MessageView

class BrandingDocumentsProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  MandatoryDocumentView(context, attrs, defStyleAttr), MessageView<DocumentProgressVM> {

  /**
   * One mapper per view, reused for every render.
   */
  private val mapper: DocProgressMapper = DocProgressMapper()

  override fun render(documentProgressVM: DocumentProgressVM) {
    setVisibility(documentProgressVM.showProgress)
    renderBase(mapper.map(documentProgressVM))
  }

  override fun onTabClicked(name: String) {
    // Nothing to do on tab click.
  }
}
