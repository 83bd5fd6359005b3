/*
 * Holds the MQTT communication settings as a tree of immutable data classes that Jackson builds
 * through each annotated constructor, mapping snake_case JSON keys onto camelCase properties. The
 * root wraps one Mqtt block, which groups the publish, ping, client, debug and connect settings.
 * Nested blocks default to their own no-argument instances, so code can reach most nested values
 * without null checks; the exceptions are the client block and a few nullable strings.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The mqtt block has no default value, so every construction of this class must supply one.
 */
data class CommunicationConfig @JsonCreator constructor(
    @JsonProperty("mqtt") val mqtt: Mqtt
) {

    data class Mqtt @JsonCreator constructor(
        @JsonProperty("enabled") val enabled: Boolean = false,
        @JsonProperty("publish") val publish: Publish = Publish(),
        @JsonProperty("ping_config") val mqttPingConfig: MqttPingConfig = MqttPingConfig(),
        @JsonProperty("client_config") val clientConfig: ClientConfig? = null,
        @JsonProperty("debug") val debug: MqttDebug = MqttDebug(),
        @JsonProperty("connect") val connect: Connect = Connect()
    ) {

        /**
         * No field here has a default, and only reconnectIntervalSeconds may be null; the whole
         * block is optional only because clientConfig in Mqtt is nullable and defaults to null.
         */
        data class ClientConfig @JsonCreator constructor(
            @JsonProperty("keep_alive") val keepAlive: Int,
            @JsonProperty("is_auto_reconnect") val isAutoReconnect: Boolean,
            @JsonProperty("is_manual_reconnect") val isManualReconnect: Boolean,
            @JsonProperty("is_offline_publish_queue_enabled") val isOfflinePublishQueueEnabled: Boolean,
            @JsonProperty("max_auto_reconnect_attempts") val maxAutoReconnectAttempts: Int,
            @JsonProperty("min_reconnect_retry_time") val minReconnectRetryTime: Int,
            @JsonProperty("max_reconnect_retry_time") val maxReconnectRetryTime: Int,
            @JsonProperty("reconnect_on_interval") val reconnectOnInterval: Boolean,
            @JsonProperty("reconnect_interval_seconds") val reconnectIntervalSeconds: Int?,
            @JsonProperty("should_sdk_auto_resubscribe") val shouldSDKAutoResubscribe: Boolean
        )

        /**
         * Both host and clientId default to null, so code reading them has to handle an absent
         * value.
         */
        data class Connect @JsonCreator constructor(
            @JsonProperty("host") val host: String? = null,
            @JsonProperty("clean_session") val cleanSession: Boolean = true,
            @JsonProperty("clean_session_timeout_minutes") val cleanSessionTimeoutMinutes: Int = 0,
            @JsonProperty("client_id") val clientId: String? = null,
            @JsonProperty("triggers") val triggers: TriggersConfig = TriggersConfig()
        )

        /**
         * By default the connection is opened on login and kept when the driver goes offline.
         */
        data class TriggersConfig @JsonCreator constructor(
            @JsonProperty("should_connect_on_login") val shouldConnectOnLogin: Boolean = true,
            @JsonProperty("should_disconnect_on_offline") val shouldDisconnectOnOffline: Boolean = false
        )

        data class Publish @JsonCreator constructor(
            @JsonProperty("enabled") val enabled: Boolean = false,
            @JsonProperty("driver_app_state") val driverAppState: DriverAppState = DriverAppState(),
        ) {
            // Because topic defaults to null, enabled being true does not by itself ensure there
            // is a topic to publish on.
            data class DriverAppState @JsonCreator constructor(
                @JsonProperty("enabled") val enabled: Boolean = false,
                @JsonProperty("topic") val topic: String? = null,
            )
        }

        /**
         * Pinging stays off unless enabled is true.
         */
        data class MqttPingConfig @JsonCreator constructor(
            @JsonProperty("enabled") val enabled: Boolean = false,
            @JsonProperty("interval_seconds") val intervalSeconds: Int = 30
        )

        data class MqttDebug @JsonCreator constructor(
            @JsonProperty("app_events_enabled") val appEventsEnabled: Boolean = false,
            @JsonProperty("mixpanel_enabled") val mixpanelEnabled: Boolean = false
        )
    }
}
