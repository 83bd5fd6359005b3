package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keyed by the country server code that RemoteUrlConfigResolver looks up; read from the
 * "url_config" field.
 */
@Serializable
data class URLConfigs(
    @SerialName(value = "url_config")
    val map: Map<String, URLConfig>
) {
    companion object {
        /**
         * Private, so callers reach these values only through DEFAULT_URL_CONFIG or DEFAULT.
         */
        private val PROD_URL_CONFIG = URLConfig.Prod(
            partnerIncentiveDashboardUrl =
            "fe-partner-service-prod.fleetco.example/dashboard/partner_incentive",
            partnerLoanDashboardUrl = "frontend-lending-prod.fleetco.example/login",
            khataEnabledEntity = "rnr",
            imageBaseUrl = "fe-partner-service-prod.fleetco.example",
            tosUrl = "https://fleetco.example/terms-of-service/partners",
            prodPrivacyPolicyUrl = "https://fleetco.example/privacy-policy",
            karmaLifeAnalyticsUrl = "webapp.karmalife.ai/auth/login",
            porterInsuranceUrl = "",
        )
        private val STAGING_URL_CONFIG = URLConfig.Staging(
            partnerIncentiveDashboardUrl =
            "fe-partner-service.staging-internal.fleetco.example/dashboard/partner_incentive",
            partnerLoanDashboardUrl =
            "fe-lending.staging-internal.fleetco.example/login",
            khataEnabledEntity = "rnr",
            imageBaseUrl = "fe-partner-service.staging-internal.fleetco.example",
            tosUrl = "https://fleetco.example/terms-of-service/partners",
            stagingPrivacyPolicyUrl = "https://fleetco.example/privacy-policy",
            karmaLifeAnalyticsUrl = "staging.webapp.karmalife.ai/auth/login",
            porterInsuranceUrl = "",
        )

        /**
         * Fallback used when the remote map has no entry for the current country; it bundles the
         * prod and staging sets.
         */
        val DEFAULT_URL_CONFIG = URLConfig(
            prodURLConfig = PROD_URL_CONFIG,
            stagingURLConfig = STAGING_URL_CONFIG
        )

        // Default map holds only the "in" country entry
        val DEFAULT = URLConfigs(map = mapOf("in" to DEFAULT_URL_CONFIG))
    }
}
