/*
 * Declares Completable-returning operations for creating an audit and recording a pending
 * reviewing verification.
 */
package app.branding7

import io.reactivex.Completable
import app.branding.VerificationResult

interface BrandingAuditRepository {
    fun create(): Completable
    fun createAuditVerification(brandingAudit: VerificationResult.Reviewing.Pending): Completable
}
