/*
 * Implements the branding service: it resolves the current driver, calls the HTTP service and maps
 * the response to the app model.
 */
package app.vehicle2

import branding3.BrandingService
import app.branding4.LoadingScene
import app.branding4.TalbeRaRequest
import root.config.TeldeNia

class TalbeRaRepoImpl(
    private val mapper: TalbeRaMapper,
    private val talbeRaService: TalbeRaService,
    private val getAppUser: TeldeNia
) : BrandingService {

    /**
     * The explicit strings keep the wire values fixed even if the enum constants are renamed.
     */
    private fun LoadingScene.asString(): String = when (this) {
        LoadingScene.DOOR -> "DOOR"
        LoadingScene.LOADING_BODY -> "LOADING_BODY"
    }

    override suspend fun fetchTalbeRaRequest(brandingType: LoadingScene): TalbeRaRequest {
        val type = brandingType.asString()
        // The driver id is read again on every call, so it always follows the current user.
        val driverId = getAppUser().driverRoleId
        return mapper.map(
            talbeRaService.fetchTalbeRaRequest(
                brandingType = type,
                driverId = driverId,
                paymentMode = "storefront"
            )
        )
    }
}
