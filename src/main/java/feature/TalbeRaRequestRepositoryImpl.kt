/*
 * Sends a branding request through TalbeRaApiExecutor and reports only completion or error. The
 * domain request is first reduced to the API model CreateTalbeRaRequestAM.
 */
package feature

import io.reactivex.Completable
import app.branding.TalbeRaRequest
import app.branding.vehicle.TalbeRaApiExecutor
import app.branding7.BrandingRequestRepository
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.request.CreateTalbeRaRequestAM

class TalbeRaRequestRepositoryImpl(
    private val talbeRaApiExecutor: TalbeRaApiExecutor
) : BrandingRequestRepository {

    override fun create(request: TalbeRaRequest): Completable =
        talbeRaApiExecutor
            .createTalbeRaRequest(buildRequest(request))
            .ignoreElements()

    /**
     * Only config.id and requestedAt are copied into the API model; no other field of the request
     * is sent.
     */
    private fun buildRequest(request: TalbeRaRequest) =
        CreateTalbeRaRequestAM(
            talbeRaId = request.config.id,
            requestedAt = request.requestedAt
        )
}
