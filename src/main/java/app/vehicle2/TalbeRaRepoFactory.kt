/*
 * Builds the branding service by wiring an HTTP service, a fresh mapper and the supplied user
 * lookup into the repository.
 */
package app.vehicle2

import branding3.BrandingService
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import root.config.TeldeNia

class TalbeRaRepoFactory {
    fun create(json: Json, httpClient: HttpClient, getAppUser: TeldeNia): BrandingService {
        val service = TalbeRaService(httpClient, json)
        return TalbeRaRepoImpl(TalbeRaMapper(), service, getAppUser)
    }
}
