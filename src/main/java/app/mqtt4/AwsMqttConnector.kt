/*
 * Connects to an AWS IoT MQTT broker with Cognito credentials and turns the client's status
 * callbacks into a stream of MqttResult values. invoke moves the work to the IO dispatcher, builds
 * a credentials provider whose region depends on country and debug flag, then calls connect on the
 * manager from mqttManagerProvider. Each callback emits into a replay-1 shared flow, so a
 * collector that subscribes after connect returns still sees the latest state. A rejected client
 * id is reported as Failed on the same flow instead of being thrown.
 */
package app.mqtt4

import android.content.Context
import app.country3.Country2 as Country
import app.mqtt3.MqttManagerProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.regions.Regions
import `in`.porter.kmputils.communication.mqtt.exceptions.InvalidMqttClientId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logger.android.LoggerProvider
import mqtt.MqttResult

class AwsMqttConnector(
    coroutineScope: CoroutineScope,
    private val context: Context,
    private val mqttManagerProvider: MqttManagerProvider,
    private val mqttConfigProvider: MqttConfig
) : ConfigSource, CoroutineScope by coroutineScope {

    override suspend operator fun invoke(): Flow<MqttResult> {
        return withContext(Dispatchers.IO) {
            connectInternal()
        }
    }

    override suspend fun resetConfigs() {
        mqttManagerProvider.resetConfigs()
    }

    private suspend fun createCognitoProvider() = CognitoCachingCredentialsProvider(
        context.applicationContext,
        mqttConfigProvider.getAwsCognitoIdentityPoolId(),
        selectRegion(mqttConfigProvider.getCountry(), mqttConfigProvider.isDebug())
    )

    /**
     * India uses US_EAST_1 in every build; other countries use US_EAST_1 only when isDebug is
     * true, so a non-India country with isDebug false gets ME_SOUTH_1.
     */
    private fun selectRegion(country: Country, isDebug: Boolean) = when (country) {
        Country.India -> Regions.US_EAST_1
        else -> if (isDebug) {
            Regions.US_EAST_1
        } else {
            Regions.ME_SOUTH_1
        }
    }

    private suspend fun connectInternal(): Flow<MqttResult> {
        // Replay of 1 keeps only the newest result for late collectors; tryEmit is used because
        // the status callback is not a suspending context.
        val broker = MutableSharedFlow<MqttResult>(replay = 1)
        val credentialsProvider = createCognitoProvider()
        try {
            mqttManagerProvider.get().connect(credentialsProvider) { status, throwable ->
                logger.debug(
                    message = { "MQTT: Status-> $status, Throwable-> $throwable" },
                    tag = "AwsConnectToBrokerImpl"
                )
                // tryEmit returns a non-null Boolean, so the status branch after ?: runs only when
                // throwable is null; a throwable takes precedence over whatever status came with
                // it.
                throwable?.let {
                    broker.tryEmit(MqttResult.Failed(it))
                } ?: broker.tryEmit(
                    when (status) {
                        AWSIotMqttClientStatus.Connecting, AWSIotMqttClientStatus.Reconnecting -> MqttResult.Idle
                        AWSIotMqttClientStatus.Connected -> MqttResult.Connected
                        // A null status is treated the same as a lost connection.
                        AWSIotMqttClientStatus.ConnectionLost, null -> MqttResult.Disconnected
                    }
                )
            }
        } catch (id: InvalidMqttClientId) {
            logger.error(
                message = { "MQTT: AwsConnectToBrokerImpl: error: ${id.message}" },
                tag = "AwsConnectToBrokerImpl"
            )
            // The InvalidMqttClientId is emitted rather than rethrown, so callers always get a
            // flow back and learn of the failure by collecting it.
            broker.tryEmit(MqttResult.Failed(id))
        }
        return broker
    }

    companion object : LoggerProvider
}
