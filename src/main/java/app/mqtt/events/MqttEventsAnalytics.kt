/*
 * Reports MQTT connection, failure and subscription events to the EventRecorder through
 * EventTracker. Each public method launches its recording on the IO dispatcher, so callers never
 * wait. A remote-config rollout decides per event whether it is actually recorded. The rollout
 * checks a minimum app version and a percentage bucket taken from the phone number. lastEventName
 * is shared under this object's lock, so that back-to-back mqtt_failed events collapse into one.
 */
package app.mqtt.events

import analytics.events.EventIdentifiers
import analytics.events.SdkEvent
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder
import analytics7.EventTracker
import app.dispatchers.DispatcherProvider
import app.prefs4.AppState
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mqtt.MqttResult

class MqttEventsAnalytics constructor(
    private val appState: Provider<AppState>,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    eventRecorder: EventRecorder,
    coroutineScope: CoroutineScope
) : EventTracker(eventRecorder), CoroutineScope by coroutineScope {
    companion object {}

    // Name of the last event handed on for recording; guarded by this
    private var lastEventName: String = ""

    private suspend fun isAnalyticsEnabledForMe(): Boolean {
        val config = remoteConfigRepo.get().remoteConfig.mqttRemoteConfig.mqttAnalyticsConfig
        val currVersion = 528L
        // The hard-coded version 528 must be at least enabledFromVersion. The last two digits of
        // the phone number must also be below enabledForPercentage. With a percentage of 20, a
        // number ending in 37 gives 37 and is excluded, while one ending in 05 is included. A
        // phone number that does not parse as a Long disables recording.
        if (currVersion >= config.enabledFromVersion) {
            val msisdn = runCatching { appState.get().getMsisdn().toLong() }.getOrNull()
            return msisdn != null && msisdn % 100 < config.enabledForPercentage
        }
        return false

    }

    private suspend fun recordEventIfEnabled(
        eventName: String,
        attrs: Map<String, Any>,
        eventIdentifiers: EventIdentifiers
    ) {
        // The name is stored before the enabled check, so failure deduplication behaves the same
        // whether or not recording is enabled.
        synchronized(this) { lastEventName = eventName }
        val analyticsEnabledForMe = isAnalyticsEnabledForMe()
        if (!analyticsEnabledForMe) {
            return
        }
        val sdkEvent = SdkEvent.StateEvent(attrs, eventName, eventIdentifiers)
        recordEvent(sdkEvent)

    }

    // Used only for events whose names start with mqtt_
    private fun recordMqttEvent(
        eventName: String,
        eventIdentifiers: EventIdentifiers,
        attrs: Map<String, String> = emptyMap()
    ) {
        launch(DispatcherProvider.ioDispatcher) {
            recordEventIfEnabled(eventName, attrs, eventIdentifiers)

        }
    }

    private fun recordMqttFailure(error: Throwable) {
        /*
         * We do not want to be sending duplicate mqtt_failed event in a row.
         * */
        synchronized(this) {
            // Only an immediate repeat is dropped. Any other event passing through
            // recordEventIfEnabled overwrites lastEventName and lets the next mqtt_failed through.
            if (lastEventName == "mqtt_failed") {
                return
            }
            lastEventName = "mqtt_failed"
        }
        // The reason tries the error's message, then its cause's message, then toString(), so it
        // is never null.
        val reason: String = error.message ?: (error.cause?.message ?: error.toString())
        recordMqttEvent(
            "mqtt_failed",
            MqttEvent.MqttFailed,
            mapOf("reason" to reason)
        )
    }

    fun recordConnectionStart() {
        recordMqttEvent("mqtt_connection_start", MqttEvent.MqttConnectionStart)
    }

    fun recordMqttConnectionStatusEvent(status: MqttResult) {
        // Each branch starts a further coroutine through recordMqttEvent, so this outer launch
        // only chooses which event to send.
        launch(DispatcherProvider.ioDispatcher) {
            when (status) {
                MqttResult.Connected -> recordMqttEvent(
                    "mqtt_connected",
                    MqttEvent.MqttConnected
                )
                MqttResult.Disconnected -> recordMqttEvent(
                    "mqtt_lost",
                    MqttEvent.MqttLost
                )
                MqttResult.Idle -> recordMqttEvent(
                    "mqtt_connecting",
                    MqttEvent.MqttConnecting
                )
                is MqttResult.Failed -> recordMqttFailure(status.error)
            }
        }
    }

    fun recordMqttSubscriptionFailed(throwable: Throwable?) {
        // Unlike recordMqttFailure, the throwable may be null here, which gives the reason
        // no_reason. No duplicate suppression applies.
        val reason = throwable?.message ?: (throwable?.cause?.message)
        ?: (throwable?.toString()) ?: "no_reason"

        val map = mapOf("reason" to reason)
        recordMqttEvent(
            "mqtt_subscription_failed",
            MqttEvent.MqttSubscriptionFailed,
            map
        )
    }

    fun recordMqttSubscriptionStart() {
        recordMqttEvent(
            "mqtt_subscription_start",
            MqttEvent.MqttSubscriptionStart
        )
    }

    fun recordMqttSubscriptionSuccess() {
        recordMqttEvent(
            "mqtt_subscription_success",
            MqttEvent.MqttSubscriptionSuccess
        )
    }


}
