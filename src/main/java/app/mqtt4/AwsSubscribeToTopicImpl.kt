/*
 * Subscribes to an MQTT topic through the AWS IoT manager and exposes the incoming messages as a
 * hot flow. The request's topic and converted QoS go to the SDK with a status callback that only
 * logs the outcome. A message listener turns each payload into a subscription result and emits it
 * from a coroutine in the injected scope. The flow is returned as soon as the subscription is
 * requested, before the SDK reports success or failure.
 */
package app.mqtt4

import app.mqtt3.MqttManagerProvider
import app.mqtt5.toAwsQOS
import app.mqtt.MqttSubscribeRequest
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import `in`.porter.kmputils.communication.mqtt.exceptions.MqttSubscriptionFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import mqtt.MqttSubscriptionResult

class AwsSubscribeToTopicImpl(
    coroutineScope: CoroutineScope,
    private val mqttManagerProvider: MqttManagerProvider
) : MqttSubscriber, CoroutineScope by coroutineScope {

    companion object : LoggerProvider

    override suspend operator fun invoke(payload: MqttSubscribeRequest): Flow<MqttSubscriptionResult> {
        // With no replay buffer, a message emitted while nothing is collecting is dropped, so
        // callers must start collecting before messages arrive.
        val channel = MutableSharedFlow<MqttSubscriptionResult>()
        logger.debug(message = { "MQTT: subscribeToTopic called" }, tag = "AwsSubscribeToTopicImpl")
        with(mqttManagerProvider.get()) {
            subscribeToTopic(
                payload.topic,
                payload.qos.toAwsQOS(),
                createCallback(payload)
            ) { topic, data ->

                val result = MqttSubscriptionResult(
                    topic = topic,
                    message = String(data)
                )
                logger.debug(message = {
                    "MQTT: got message :$result"
                }, tag = "AwsSubscribeToTopicImpl")
                // The listener is a plain callback and emit suspends, so emission runs in a new
                // coroutine in the delegated scope; once that scope is cancelled, nothing more is
                // emitted.
                launch { channel.emit(result) }
            }
        }
        return channel
    }

    private fun createCallback(payload: MqttSubscribeRequest) = SubscriptionCallback(
        payload = payload
    )

    private class SubscriptionCallback(
        private val payload: MqttSubscribeRequest
    ) : AWSIotMqttSubscriptionStatusCallback {
        override fun onSuccess() {
            logger.debug(message = {
                "MQTT: subscription SUCCESSFUL topic:${payload.topic}"
            }, tag = "AwsSubscribeToTopicImpl")
        }

        override fun onFailure(exception: Throwable) {
            logger.error(
                throwable = exception,
                message = {
                    "MQTT: subscription FAILED topic:${payload.topic}"
                },
                tag = "AwsSubscribeToTopicImpl"
            )
            // This is thrown inside the SDK's status callback, on the SDK's calling thread, so it
            // never reaches collectors of the returned flow.
            throw MqttSubscriptionFailed(error = exception)
        }
    }
}
