package app.analytics.moengage

import app.country3.Country2 as Country
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.config.ConfigProvider
import entities.AnalyticsConfig
import entities.NotificationMetaData
import entities.SecurityConfig

/**
 * Picks the MoEngage app id and keys of a country from ConfigProvider, as GetMoEngageConfigsImpl
 * does; every config shares the same notification icons.
 */
class CountryMoEngageConfigProvider : MoEngageConfigProvider {
    override fun invoke(country: Country): AnalyticsConfig = when (country) {
        Country.India -> config(ConfigProvider.moEngageIndiaAppId, ConfigProvider.moEngageIndiaDebugKey, ConfigProvider.moEngageIndiaReleaseKey)
        Country.UAE -> config(ConfigProvider.moEngageUAEAppId, ConfigProvider.moEngageUAEDebugKey, ConfigProvider.moEngageUAEReleaseKey)
        Country.Bangladesh -> config(ConfigProvider.moEngageBangladeshAppId, ConfigProvider.moEngageBangladeshDebugKey, ConfigProvider.moEngageBangladeshReleaseKey)
        Country.Turkiye -> config(ConfigProvider.moEngageTurkeyAppId, ConfigProvider.moEngageTurkeyDebugKey, ConfigProvider.moEngageTurkeyReleaseKey)
    }

    private fun config(appId: String, debugKey: String, releaseKey: String) =
        AnalyticsConfig(appId, SecurityConfig(debugKey, releaseKey), NotificationMetaData(R.drawable.ic_logo_pin, R.mipmap.ic_launcher, R.color.blue))
}
