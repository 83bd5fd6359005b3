package app.mqtt.events

import app.mqtt4.MqttConfig
import app.prefs4.AppState
import app.country3.Country2
import country.CountryRepo
import `in`.porter.kmputils.communication.mqtt.entities.MqttConfigEntity
import javax.inject.Provider

/**
 * Stand-in for the cloud MQTT broker's settings: the app's own provider (MqttConfigProviderImpl)
 * reads its endpoint and identity pool from a native library that is not rebuilt. This one points
 * the client at the local stand-in broker on 127.0.0.1 and has no identity pool.
 */
class LocalMqttConfigProvider(
    private val appState: AppState,
    private val countryRepo: Provider<CountryRepo>
) : MqttConfig {

    override suspend fun get(): MqttConfigEntity = MqttConfigEntity(
        clientId = getClientId().ifEmpty { null },
        identityPoolId = getAwsCognitoIdentityPoolId(),
        awsIotEndPoint = "127.0.0.1",
        mqttClientConfig = null,
        enableAnalytics = false,
        country = getCountry(),
        isDebug = isDebug(),
        cleanSession = true
    )

    override fun getCountry(): Country2 = countryRepo.get().country

    override fun isDebug(): Boolean = false

    override suspend fun getAwsCognitoIdentityPoolId(): String = ""

    /** Empty until the driver's number is known. */
    override suspend fun getClientId(): String {
        val msisdn = appState.getMsisdn()
        return if (msisdn.isEmpty()) "" else "aws_${msisdn}_prod"
    }
}
