/*
 * Reads the prime mode setting from the app config on every call and records an analytics event
 * naming the caller's source and screen before returning the setting unchanged.
 */
package app.di.session

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig

internal class PrimeFeatureFlagProvider(
    private val appConfigRepo: AppConfigProvider,
    private val analytics: AnalyticsTracker
) : app.prime.refresh.PrimeFeatureFlagProvider {
    override fun invoke(screenName: String, source: String): PrimeModeConfig {
        val config = appConfigRepo.getAppConfig().primeMode
        trackPrimeFlag(config, screenName, source)
        return config
    }

    private fun trackPrimeFlag(appConfigFlag: PrimeModeConfig, screenName: String, source: String) {
        // The source goes into the event name, so source "home" gives
        // "prime_feature_flag_fetched_by_home", and the setting's name is sent as
        // "app_config_flag".
        analytics.recordAnalyticsEvent(
            "prime_feature_flag_fetched_by_$source",
            mapOf("app_config_flag" to appConfigFlag.name),
            screenName
        )
    }

    companion object
}
