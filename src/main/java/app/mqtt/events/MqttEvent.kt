/*
 * Declares the fixed set of MQTT connection and subscription analytics events. Each one is a
 * singleton carrying its event name and the notification screen as its product flow. Every
 * subclass passes false for both the debug and enabled flags, overriding the true defaults.
 */
package app.mqtt.events

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class MqttEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: ProductFlow = Screen.NOTIFICATION
) : EventIdentifiers {
    object MqttLost : MqttEvent("mqtt_lost", false, false)
    object MqttConnectionStart : MqttEvent("mqtt_connection_start", false, false)
    object MqttConnecting : MqttEvent("mqtt_connecting", false, false)
    object MqttConnected : MqttEvent("mqtt_connected", false, false)
    object MqttFailed : MqttEvent("mqtt_failed", false, false)
    object MqttSubscriptionStart : MqttEvent("mqtt_subscription_start", false, false)
    object MqttSubscriptionSuccess : MqttEvent("mqtt_subscription_success", false, false)
    object MqttSubscriptionFailed : MqttEvent("mqtt_subscription_failed", false, false)
}
