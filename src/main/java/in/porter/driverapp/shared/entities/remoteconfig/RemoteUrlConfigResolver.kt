/*
 * Picks the URL configuration for the current country from remotely fetched config and falls back
 * to a built-in default.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import analytics3.RemoteConfigRepo
import app.remoteconfig.UrlConfigProvider
import country.CountryRepo

class RemoteUrlConfigResolver(
    private val remoteConfigRepo: RemoteConfigRepo,
    private val countryRepo: CountryRepo
) : UrlConfigProvider {
    override operator fun invoke(): URLConfig {
        // Looked up by the country's server code; any code missing from the fetched map yields the
        // built-in prod and staging pair, never null.
        return remoteConfigRepo.remoteConfig
            .remoteUrlConfig.map[countryRepo.country.countryCode.serverCode] ?: URLConfigs.DEFAULT_URL_CONFIG
    }
}
