/*
 * Supplies app-specific data to the shared analytics mapper. It merges session and user properties
 * with connectivity and order state into the platform data, and renames selected attribute keys
 * before events go out. An A/B test decides whether new analytics keys use a prefix. The order
 * state comes through a Provider at call time, so each getPlatformData call reads the current
 * state rather than one captured at construction.
 */
package app.camera.factories

import properties.PropertiesProvider
import dagger.internal.Provider
import analytics7.DeviceConfig
import analytics9.DefaultAnalyticsDataMapper
import app.abtest.ABTestManager
import app.order.GetCurrentState
import app.prefs4.AppState
import time.DateTimeUtility

class KinesisDataMapperImpl(
    private val propertiesProvider: PropertiesProvider,
    dateTimeUtility: DateTimeUtility,
    private val abTestManager: ABTestManager,
    private val appState: AppState,
    private val getCurrentState: Provider<GetCurrentState>,
    deviceConfig: DeviceConfig
) : DefaultAnalyticsDataMapper(propertiesProvider, dateTimeUtility, deviceConfig) {

    companion object {}

    /**
     * Maps an incoming attribute key to the key that is sent out; for example, an attribute named
     * order_type leaves as slide_rank.
     */
    private val attributeKeyMap =
        mapOf(
            "geo_region_id" to "guide_id",
            "hint_name" to "slide_id",
            "total_loop_count" to "period_str",
            "order_type" to "slide_rank",
            "notification_type" to "check",
            "order_id_selected" to "ref",
            "order_status_selected" to "desc"
        )

    override suspend fun getPlatformData(): Map<String, Any> {
        val state = getCurrentState.get().getOrderState()
        // User properties are added after session properties, so a key present in both keeps the
        // user value; the five fixed keys set below then override both.
        return (propertiesProvider.sessionProperties + propertiesProvider.userProperties)
            .toMutableMap()
            .apply {
                set("cache_status", appState.isOnline().toString())
                set("allowed", appState.isMqttConnected().toString())
                set("cache_key", appState.getLastOnlineTimestamp())
                set("cycle_type", appState.getLastMqttConnectedTimestamp())
                set("job_tag", state.str)
            }
    }

    override suspend fun remapAttributes(attributes: Map<String, Any>): Map<String, Any> {
        val updatedEvent = mutableMapOf<String, Any>()

        attributes.forEach { (key, value) ->
            val newKey = attributeKeyMap[key] ?: key
            updatedEvent[newKey] = value
        }
        return updatedEvent
    }

    override fun shouldUsePrefixForNewAnalytics(): Boolean {
        // The flag starts true, and the only branch that sets it false is the one for
        // analytics_migrated_group.
        var shouldUsePrefix = true
        abTestManager
            .accessTestHandler("analytics_manager_test") {
                shouldUsePrefix = true
            }.doOnTargetUserGroup("analytics_migrating_group") {
                shouldUsePrefix = true
            }
            .doOnTargetUserGroup("analytics_migrated_group") {
                shouldUsePrefix = false
            }.handle()

        return shouldUsePrefix
    }
}
