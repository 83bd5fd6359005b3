package app.branding7

import UY.b_2
import app.branding.VerificationResult

interface BrandingAuditRepository {
    fun create(): b_2
    /**
     * Accepts only a pending reviewing result, not any VerificationResult.
     */
    fun createAuditVerification(brandingAudit: VerificationResult.Reviewing.Pending): b_2
}
