/*
 * Describes MQTT settings as a tree of kotlinx.serialization data classes, where @SerialName maps
 * snake_case input keys onto camelCase properties. Every property has a default, so any key absent
 * from the input takes its default value. An empty object therefore decodes to a disabled
 * configuration with default client, ping, debug and connect sections. The classes only hold
 * values and contain no behaviour.
 */
package `in`.porter.kmputils.communication.mqtt.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The root enabled flag is a separate field from the enabled flags of the publish and ping
 * sections, and all of them default to false.
 */
@Serializable
data class Mqtt(
    val enabled: Boolean = false,
    val publish: Publish = Publish(),
    @SerialName("ping_config")
    val mqttPingConfig: MqttPingConfig = MqttPingConfig(),
    @SerialName("client_config")
    val clientConfig: ClientConfig = ClientConfig(),
    val debug: MqttDebug = MqttDebug(),
    val connect: Connect = Connect())
{
    /**
     * The defaults give automatic reconnects a retry range of 4 to 15 with at most 20 attempts.
     * The class stores these values without relating them to each other.
     */
    @Serializable
    data class ClientConfig(
        @SerialName("keep_alive")
        val keepAlive: Int = 45,
        @SerialName("is_auto_reconnect")
        val isAutoReconnect: Boolean = true,
        @SerialName("is_manual_reconnect")
        val isManualReconnect: Boolean = true,
        @SerialName("is_offline_publish_queue_enabled")
        val isOfflinePublishQueueEnabled: Boolean = true,
        @SerialName("max_auto_reconnect_attempts")
        val maxAutoReconnectAttempts: Int = 20,
        @SerialName("min_reconnect_retry_time")
        val minReconnectRetryTime: Int = 4,
        @SerialName("max_reconnect_retry_time")
        val maxReconnectRetryTime: Int = 15,
        @SerialName("reconnect_on_interval")
        val reconnectOnInterval: Boolean = false,
        @SerialName("reconnect_interval_seconds")
        val reconnectIntervalSeconds: Int = 120,
        @SerialName("should_sdk_auto_resubscribe")
        val shouldSDKAutoResubscribe: Boolean = false,
    )

    /**
     * host and clientId are null when their keys are missing. cleanSessionTimeoutMinutes defaults
     * to 0.
     */
    @Serializable
    data class Connect(
        val host: String? = null,
        @SerialName("clean_session")
        val cleanSession: Boolean = true,
        @SerialName("clean_session_timeout_minutes")
        val cleanSessionTimeoutMinutes: Int = 0,
        @SerialName("client_id")
        val clientId: String? = null,
        val triggers: TriggersConfig = TriggersConfig()
    )

    @Serializable
    data class MqttDebug(
        @SerialName("app_events_enabled")
        val appEventsEnabled: Boolean = false,
        @SerialName("mixpanel_enabled")
        val mixpanelEnabled: Boolean = false,
    )

    @Serializable
    data class MqttPingConfig(
        val enabled: Boolean = false,
        @SerialName("interval_seconds")
        val intervalSeconds: Int = 30,
    )

    /**
     * Publish and its nested DriverAppState each carry their own enabled flag, both false by
     * default.
     */
    @Serializable
    data class Publish(
        val enabled: Boolean = false,
        @SerialName("driver_app_state")
        val driverAppState: DriverAppState = DriverAppState(),
    ) {
        @Serializable
        data class DriverAppState(
            val enabled: Boolean = false,
            val topic: String? = null,
        )
    }

    /**
     * By default, login triggers a connect, but going offline does not trigger a disconnect.
     */
    @Serializable
    data class TriggersConfig(
        @SerialName("should_connect_on_login")
        val shouldConnectOnLogin: Boolean = true,
        @SerialName("should_disconnect_on_offline")
        val shouldDisconnectOnOffline: Boolean = false,
    )
}
