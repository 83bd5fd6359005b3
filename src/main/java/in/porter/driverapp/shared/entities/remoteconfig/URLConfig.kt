/*
 * Decodes a remote-config JSON payload of URL strings for two environments, one object under
 * "prod" and one under "staging". Each nested class maps the same snake_case JSON keys to Kotlin
 * property names through SerialName.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails unless both "prod" and "staging" are present.
 */
@Serializable
data class URLConfig(
    val prod: Prod,
    val staging: Staging
) {
    /**
     * The private karmaLifeUrl is still read from JSON but cannot be read outside this class, and
     * trailing commas allow further entries.
     */
    @Serializable
    data class Prod(
        @SerialName("incentives_dashboard_url_path")
        val incentivesDashboardUrl: String,

        @SerialName("loans_url_path")
        val loansUrl: String,

        @SerialName("rnr_path")
        val rnr: String,

        @SerialName("rnr_url_authority")
        val rnrUrlAuthority: String,

        @SerialName("terms_conditions")
        val tnc: String,

        @SerialName("privacy_policy")
        val privacyPolicy: String,

        @SerialName("karma_life_url_path")
        private val karmaLifeUrl: String,

        @SerialName("home_weekly_payout")
        val homeWeeklyPayout: String,
    )

    /**
     * Same keys as Prod, but rnr, rnrUrlAuthority and karmaLifeUrl are private here, so callers
     * can read only the remaining five URLs.
     */
    @Serializable
    data class Staging(
        @SerialName("incentives_dashboard_url_path")
        val incentivesDashboardUrl: String,

        @SerialName("loans_url_path")
        val loansUrl: String,

        @SerialName("rnr_path")
        private val rnr: String,

        @SerialName("rnr_url_authority")
        private val rnrUrlAuthority: String,

        @SerialName("terms_conditions")
        val tnc: String,

        @SerialName("privacy_policy")
        val privacyPolicy: String,

        @SerialName("karma_life_url_path")
        private val karmaLifeUrl: String,

        @SerialName("home_weekly_payout")
        val homeWeeklyPayout: String,
    )
}
