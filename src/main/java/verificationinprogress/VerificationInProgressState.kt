/*
 * Pairs the branded vehicle info with the uploaded audit under review.
 */
package verificationinprogress

import app.branding.BrandingState
import app.branding.VerificationResult

data class VerificationInProgressState(
    val talbeRa: BrandingState.Branded,
    val audit: VerificationResult.Reviewing.VerificationUploaded
)
