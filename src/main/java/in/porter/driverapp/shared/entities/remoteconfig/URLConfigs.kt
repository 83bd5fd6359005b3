/*
 * Models the remotely served map from country code to URL configuration, read from the url_config
 * key, and supplies built-in defaults. Each URLConfig pairs a production and a staging variant.
 * RemoteUrlConfigResolver falls back to DEFAULT_URL_CONFIG whenever the current country has no
 * entry.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class URLConfigs(
    @SerialName(value = "url_config")
    val map: Map<String, URLConfig>
) {
    companion object {
        /**
         * Production variant: several entries are host-and-path strings with no scheme, whereas
         * the terms and privacy entries are full https links.
         */
        private val PROD_URL_CONFIG = URLConfig.Prod(
            incentivesDashboardUrl =
            "fe-partner-service-prod.fleetco.example/dashboard/partner_incentive",
            loansUrl = "frontend-lending-prod.fleetco.example/login",
            rnr = "rnr",
            rnrUrlAuthority = "fe-partner-service-prod.fleetco.example",
            tnc = "https://fleetco.example/terms-of-service/partners",
            privacyPolicy = "https://fleetco.example/privacy-policy",
            karmaLifeUrl = "webapp.karmalife.ai/auth/login",
            homeWeeklyPayout = "",
        )
        /**
         * Staging shares the rnr key and legal links with production; only the dashboard, lending,
         * rnr authority and external login hosts differ.
         */
        private val STAGING_URL_CONFIG = URLConfig.Staging(
            incentivesDashboardUrl =
            "fe-partner-service.staging-internal.fleetco.example/dashboard/partner_incentive",
            loansUrl =
            "fe-lending.staging-internal.fleetco.example/login",
            rnr = "rnr",
            rnrUrlAuthority = "fe-partner-service.staging-internal.fleetco.example",
            tnc = "https://fleetco.example/terms-of-service/partners",
            privacyPolicy = "https://fleetco.example/privacy-policy",
            karmaLifeUrl = "staging.webapp.karmalife.ai/auth/login",
            homeWeeklyPayout = "",
        )

        /**
         * Public fallback that combines both variants and is shared by the default map below and
         * by the resolver.
         */
        val DEFAULT_URL_CONFIG = URLConfig(
            prod = PROD_URL_CONFIG,
            staging = STAGING_URL_CONFIG
        )

        // Default map holds only the "in" country entry
        val DEFAULT = URLConfigs(map = mapOf("in" to DEFAULT_URL_CONFIG))
    }
}
