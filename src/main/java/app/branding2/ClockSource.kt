/*
 * Records a new branding request by creating it through the request repository and then writing
 * the current branding state back with that request attached as its open request.
 */
package app.branding2

import app.branding.BrandingState
import app.branding.TalbeRaRequest
import app.branding7.BrandingRepository
import app.branding7.BrandingRequestRepository
import io.reactivex.Completable

class ClockSource(
    private val brandingRepo: BrandingRepository,
    private val talbeRaRequestRepo: BrandingRequestRepository
) {

    /**
     * Each of the three state variants is copied with only openBrandingRequest replaced, so all
     * its other fields are kept.
     */
    private fun BrandingState.withOpenRequest(openReq: TalbeRaRequest): BrandingState =
        when (this) {
            is BrandingState.NotBranded -> this.copy(
                openBrandingRequest = openReq
            )

            is BrandingState.Branded -> this.copy(
                openBrandingRequest = openReq
            )

            is BrandingState.Blacklisted -> this.copy(
                openBrandingRequest = openReq
            )
        }

    operator fun invoke(
        currVb: BrandingState,
        vbReq: TalbeRaRequest
    ): Completable {
        // If create fails, doOnComplete never runs and the stored state is unchanged; nothing
        // happens until the Completable is subscribed.
        return talbeRaRequestRepo.create(vbReq).doOnComplete {
            brandingRepo.update(currVb.withOpenRequest(vbReq))
        }
    }
}
