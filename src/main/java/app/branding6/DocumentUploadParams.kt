package app.branding6

import zalbefen.BrandingState
import streams.Observable2

/**
 * initInfo gives a value up front; infoStream supplies values over time.
 */
data class DocumentUploadParams(
    val initInfo: BrandingState.BrandingVerification.DocumentCheck.DocumentUpload,
    val infoStream: Observable2<BrandingState.BrandingVerification.DocumentCheck.DocumentUpload>,
    val source: String
)
