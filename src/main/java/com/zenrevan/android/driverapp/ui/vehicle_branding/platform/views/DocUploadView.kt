/*
 * A document upload panel for vehicle branding. render copies the document name, the tip, and the
 * visibility of the capture, captured image, cancel and proceed views from a DocumentUploadVM.
 * When a captured image is present, it loads that image and records a preview analytics event.
 * Taps on capture, cancel and proceed go straight to the presenter.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views

import analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.documentupload.vm.DocumentUploadVM
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.document.platform.TipView
import com.zenrevan.android.driverapp.ui.base.BaseStyledView
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import com.zenrevan.android.driverapp.ui.widget.Button
import docupload.DocUploadPresenter
import app.bootstrap2.ImageLoader
import app.ui.view.setVisibility

class DocUploadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStyledView(context, attrs, defStyleAttr) {

    companion object {
        private const val DOC_TYPE = "doc_type"
    }

    /**
     * Not bound from the layout, so the presenter, analytics and imageLoader must be assigned
     * before render or any tap.
     */
    lateinit var presenter: DocUploadPresenter

    lateinit var analytics: Analytics

    @BindView(R.id.view_cancel_doc)
    lateinit var cancelDocView: LinearLayout

    @BindView(R.id.view_capture_doc_image)
    lateinit var captureDocView: LinearLayout

    @BindView(R.id.img_captured_doc)
    lateinit var capturedDocImageView: AppCompatImageView

    lateinit var imageLoader: ImageLoader

    @BindView(R.id.tv_doc_name)
    lateinit var docNameTV: BoldTextView

    @BindView(R.id.btn_proceed)
    lateinit var proceedBtn: Button

    @BindView(R.id.tip_view)
    lateinit var tipView: TipView

    override fun getLayoutId(): Int = R.layout.partial_branding_document_upload

    /**
     * Sends preview_loaded with a single doc_type entry; render passes the document's display name
     * as that value.
     */
    private fun recordPreviewLoaded(docType: String) =
        analytics.recordAnalyticsEvent(
            "preview_loaded", mapOf(
                DOC_TYPE to docType
            ), "vehicle_branding_page"
        )

    @OnClick(R.id.view_capture_doc_image)
    fun onCaptureDoc() = presenter.onCaptureDoc()

    @OnClick(R.id.view_cancel_doc)
    fun onDeleteDoc() = presenter.onCancelDoc()

    fun render(documentUploadVM: DocumentUploadVM) {
        docNameTV.text = documentUploadVM.documentName

        captureDocView.setVisibility(documentUploadVM.captureDocViewVisibility)
        capturedDocImageView.setVisibility(documentUploadVM.capturedDocViewVisibility)
        cancelDocView.setVisibility(documentUploadVM.cancelDocViewVisibility)
        proceedBtn.setVisibility(documentUploadVM.proceedBtnVisibility)
        // The tip is rendered on every call, even when no image has been captured.
        tipView.render(documentUploadVM.instruction)
        // The event fires on every render that carries an image, so rendering the same view model
        // again records it again.
        if (documentUploadVM.capturedImage != null) {
            imageLoader.load(documentUploadVM.capturedImage, capturedDocImageView, false)
            recordPreviewLoaded(documentUploadVM.documentName)
        }
    }

    @OnClick(R.id.btn_proceed)
    fun onProceed() = presenter.onSubmitDoc()
}
