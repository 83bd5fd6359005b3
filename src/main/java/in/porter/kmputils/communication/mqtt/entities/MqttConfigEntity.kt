/*
 * Holds the settings for an MQTT connection. The private fields can only be seen through toString,
 * which prints all eight fields, identityPoolId included. Equality and copy cover the private
 * fields as well, because every field is a constructor property.
 */
package `in`.porter.kmputils.communication.mqtt.entities

import app.country3.Country2

data class MqttConfigEntity(
    val clientId: String?,
    private val identityPoolId: String,
    val awsIotEndPoint: String,
    val mqttClientConfig: Mqtt.ClientConfig?,
    private val enableAnalytics: Boolean,
    private val country: Country2,
    private val isDebug: Boolean,
    val cleanSession: Boolean
) {
    // String form is labelled "MqttConfig"
    override fun toString(): String =
        "MqttConfig(clientId=$clientId, identityPoolId=$identityPoolId, awsIotEndPoint=$awsIotEndPoint, " +
            "mqttClientConfig=$mqttClientConfig, enableAnalytics=$enableAnalytics, country=$country, " +
            "isDebug=$isDebug, cleanSession=$cleanSession)"
}
