/*
 * Supplies MQTT settings: debug flag, country, Cognito identity pool id, config entity and client
 * id.
 */
package app.mqtt4

import app.country3.Country2
import `in`.porter.kmputils.communication.mqtt.entities.MqttConfigEntity

@Suppress("all")
interface MqttConfig {
    fun isDebug(): Boolean
    fun getCountry(): Country2
    suspend fun getAwsCognitoIdentityPoolId(): String
    suspend fun get(): MqttConfigEntity
    /**
     * The result may be null, and callers must handle that case.
     */
    suspend fun getClientId(): String?
}
