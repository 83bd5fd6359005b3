/*
 * Carries the starting document-upload state, a stream of its later updates, and a free-form
 * source label.
 */
package app.branding6

import zalbefen.BrandingState
import io.reactivex.Observable

data class DocumentUploadParams(
    val initInfo: BrandingState.BrandingVerification.DocumentCheck.DocumentUpload,
    val infoStream: Observable<BrandingState.BrandingVerification.DocumentCheck.DocumentUpload>,
    val source: String
)
