/*
 * Message-capable screen that renders document upload state from a BrandingDocumentUploadVM.
 */
package app.branding.ui

import app.branding6.BrandingDocumentUploadVM
import com.zenrevan.android.driverapp.ui.base.MessageView

internal interface DocUploadView : MessageView {
    fun render(vm: BrandingDocumentUploadVM)
}
