/*
 * Deserializes per-feature rollout flags from remote config, with one FeatureFlagConfig per
 * snake_case key. A missing key falls back to a default-constructed FeatureFlagConfig, except
 * home_screen_api_migration, which falls back to the preset below.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import `in`.porter.kmputils.commons.data.remoteconfig.FeatureFlagConfig
import `in`.porter.kmputils.commons.data.remoteconfig.PlatformConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The show_pod_nudge key is read into the property showIxdeTra.
 */
@Serializable
data class FeatureFlags(
    @SerialName("onboarding_journey") val onboardingJourney: FeatureFlagConfig = FeatureFlagConfig(),
    @SerialName("order_cancellation") val orderCancellation: FeatureFlagConfig = FeatureFlagConfig(),
    @SerialName("home_screen_api_migration") val homeScreenApiMigration: FeatureFlagConfig = DEFAULT_HOME_SCREEN_API_MIGRATION,
    @SerialName("show_pod_nudge") val showIxdeTra: FeatureFlagConfig = FeatureFlagConfig()
){
    companion object {
        /**
         * This preset is private, so it is reachable only as the homeScreenApiMigration default.
         * Its two PlatformConfig values and its description are passed by position.
         */
        private val DEFAULT_HOME_SCREEN_API_MIGRATION = FeatureFlagConfig(
            PlatformConfig(296),
            PlatformConfig(515),
            "Flag for reducing  the number of api calls made from home screen by moving to application level"
        )
    }
}
