/*
 * Back-press handler that moves the branding flow between seven screens: applicable, approved,
 * blacklisting, document upload, failed, never audited and verification in progress. Each attach
 * method takes only that screen's own params type, so the caller chooses the screen by the method
 * it calls and the params it holds.
 */
package app.branding.ui

import app.earnings.ui2.BrandingApprovedParams
import app.screenstate2.BrandingBlacklistingParams
import branding4.BrandingFailedParams
import app.branding5.BrandingNeverAuditedParams
import app.branding6.DocumentUploadParams
import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import talbera.applicable.BrandingApplicableParams
import verificationinprogress.VerificationInProgressParams

internal interface BrandingFlowView : BackPressHandler {

    fun attachBrandingApplicable(params: BrandingApplicableParams)

    fun attachBrandingApproved(params : BrandingApprovedParams)

    fun attachBrandingBlacklisting(params : BrandingBlacklistingParams)

    fun attachBrandingDocUpload(params: DocumentUploadParams)

    fun attachBrandingFailed(params: BrandingFailedParams)

    fun attachBrandingNeverAudited(params: BrandingNeverAuditedParams)

    fun attachBrandingVerificationInProgress(params : VerificationInProgressParams)
}
