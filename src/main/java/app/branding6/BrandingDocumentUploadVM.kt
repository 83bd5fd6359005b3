/*
 * Bundles three view models (document progress, branding status info and document upload) into one
 * immutable value.
 */
package app.branding6

import app.documentupload.vm.BrandingStatusInfoVM
import app.documentupload.vm.DocumentProgressVM
import app.documentupload.vm.DocumentUploadVM

data class BrandingDocumentUploadVM(
    val docProgressVM: DocumentProgressVM,
    val brandingStatusVM: BrandingStatusInfoVM,
    val documentUploadVM: DocumentUploadVM

)
