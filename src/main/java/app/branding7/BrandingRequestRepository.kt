package app.branding7

import io.reactivex.Completable
import app.branding.TalbeRaRequest

interface BrandingRequestRepository {
    /**
     * Implementations receive the whole TalbeRaRequest in one call.
     */
    fun create(request: TalbeRaRequest): Completable
}
