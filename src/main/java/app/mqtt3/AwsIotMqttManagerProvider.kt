/*
 * Lazily builds one AWSIotMqttManager from the current MqttConfig and caches it until resetConfigs
 * clears the cache. get holds a mutex while checking and filling the cache, so concurrent callers
 * share one instance rather than racing to build several. The first get after a reset reads the
 * config again and builds a new manager.
 */
package app.mqtt3

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import app.mqtt4.MqttConfig
import `in`.porter.kmputils.communication.mqtt.exceptions.InvalidMqttClientId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AwsIotMqttManagerProvider(
    private val mqttConfigProvider: MqttConfig
) : MqttManagerProvider {
    private val mutex = Mutex()
    private var manager: AWSIotMqttManager? = null

    private suspend fun createManager(): AWSIotMqttManager {
        val config = mqttConfigProvider.get()
        // A null client id throws InvalidMqttClientId before any manager is built, so the cache
        // stays empty.
        if (config.clientId == null) throw InvalidMqttClientId

        return AWSIotMqttManager(
            config.clientId,
            config.awsIotEndPoint
        ).apply {
            // With no mqttClientConfig, the keep-alive and reconnect settings keep the library
            // defaults, but clean session is still applied.
            config.mqttClientConfig?.let {
                this.keepAlive = it.keepAlive
                this.isAutoReconnect = it.isAutoReconnect
                this.isOfflinePublishQueueEnabled = it.isOfflinePublishQueueEnabled
                this.maxAutoReconnectAttempts = it.maxAutoReconnectAttempts
                this.setReconnectRetryLimits(
                    it.minReconnectRetryTime,
                    it.maxReconnectRetryTime
                )
                setAutoResubscribe(it.shouldSDKAutoResubscribe)
            }
            setCleanSession(config.cleanSession)
        }.also {
            manager = it
        }
    }

    private suspend fun getOrCreateManager() =
        manager ?: createManager()

    override fun resetConfigs() {
        manager = null
    }

    override suspend fun get(): AWSIotMqttManager = mutex.withLock { getOrCreateManager() }
}
