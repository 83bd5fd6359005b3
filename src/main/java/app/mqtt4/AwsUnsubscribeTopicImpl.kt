/*
 * Unsubscribes from a topic through the manager returned by the provider. Every failure except
 * cancellation becomes a response for the requested topic. Success is logged and reported as true,
 * and any other failure is logged, recorded and reported as false.
 */
package app.mqtt4

import app.common.RecordingExceptionHandler
import app.mqtt3.MqttManagerProvider
import app.mqtt.MqttUnsubscribeRequest
import logger.android.LoggerProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import mqtt.MqttUnsubscribeResponse

class AwsUnsubscribeTopicImpl(
    coroutineScope: CoroutineScope,
    private val mqttManagerProvider: MqttManagerProvider
) : MqttPublisher, CoroutineScope by coroutineScope {

    companion object : LoggerProvider

    override suspend operator fun invoke(payload: MqttUnsubscribeRequest): MqttUnsubscribeResponse {
        // runCatching catches every Throwable; CancellationException is rethrown so cancellation
        // propagates, and any other failure becomes a response.
        val result = runCatching {
            logger.debug(message = {
                "MQTT: -> trying to unsubscribe: $payload"
            }, tag = "AwsUnsubscribeTopicImpl")

            with(mqttManagerProvider.get()) {
                // If this throws, the success log and the response below are skipped and control
                // passes straight to getOrElse.
                unsubscribeTopic(payload.topic)
                logger.debug(message = {
                    "MQTT: -> unsubscribe SUCCESS $payload"
                }, tag = "AwsUnsubscribeTopicImpl")
                // This is reached only when unsubscribeTopic returns normally.
                MqttUnsubscribeResponse(
                    topic = payload.topic,
                    isSuccessful = true
                )
            }
        }.getOrElse {
            if (it is CancellationException) throw it
            logger.debug(message = {
                "MQTT: -> unsubscribe FAILED $payload"
            }, tag = "AwsUnsubscribeTopicImpl")
            // The failure is recorded, then reported as isSuccessful = false for the same topic.
            RecordingExceptionHandler(it)
            MqttUnsubscribeResponse(
                topic = payload.topic,
                isSuccessful = false
            )
        }

        // The result is never null: it is either the success or the failure response built above.
        return result
    }
}
