/*
 * Contract for fetching a TalbeRaRequest for a given LoadingScene.
 */
package branding3

import app.branding4.LoadingScene
import app.branding4.TalbeRaRequest

interface BrandingService {
    suspend fun fetchTalbeRaRequest(brandingType: LoadingScene): TalbeRaRequest
}
