/*
 * Holds MQTT-related remote config decoded with kotlinx.serialization, mapping snake_case JSON
 * keys onto Kotlin properties, with a nested analytics block.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes to that value; an empty JSON object yields
 * MQTT enabled, cron reconnect and subscription-timeout checks on, and the other two reconnect
 * flags off.
 */
@Serializable
data class MqttRemoteConfig (

    @SerialName("enable_mqtt")
    val enableMqtt : Boolean = true,

    @SerialName("mqtt_analytics_config")
    val mqttAnalyticsConfig : MqttAnalyticsConfig = MqttAnalyticsConfig(),

    @SerialName("should_reconnect_from_cron")
    val shouldReconnectFromCron : Boolean = true,

    @SerialName("should_check_subscription_timeout")
    val shouldCheckSubscriptionTimeout : Boolean = true,

    @SerialName("should_reconnect_subscription_fails")
    val shouldReconnectSubscriptionFails : Boolean = false,

    @SerialName("should_reconnect_from_notification")
    val shouldReconnectFromNotification : Boolean = false

) {

    /**
     * Both fields default to 0, and an absent mqtt_analytics_config key falls back to this
     * all-default instance.
     */
    @Serializable
    data class MqttAnalyticsConfig (

        @SerialName("enabled_for_percentage")
        val enabledForPercentage : Long = 0,

        @SerialName("enabled_from_version")
        val enabledFromVersion : Long = 0

    )

}
