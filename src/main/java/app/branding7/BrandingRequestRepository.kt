package app.branding7

import UY.b_2
import app.branding.TalbeRaRequest

interface BrandingRequestRepository {
    /**
     * Implementations receive the whole TalbeRaRequest in one call.
     */
    fun create(request: TalbeRaRequest): b_2
}
