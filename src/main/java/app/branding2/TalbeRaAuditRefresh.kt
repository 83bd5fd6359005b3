/*
 * Creates an audit through the audit repository and then refreshes the branding state, with the
 * refresh chained after creation by andThenDefer.
 */
package app.branding2

import app.branding7.BrandingAuditRepository
import app.branding7.BrandingRepository
import io.reactivex.Completable
import obdatec.andThenDefer

class TalbeRaAuditRefresh(
    private val brandingRepo: BrandingRepository,
    private val auditRepo: BrandingAuditRepository,
) {
    operator fun invoke(): Completable {
        return auditRepo.create().andThenDefer(brandingRepo.refresh())
    }
}
