/*
 * Assembles the MQTT connection settings for MqttConfig in get(). The client id comes from the
 * stored phone number. Host, client settings, the analytics flag and the clean-session flag come
 * from the remote app config. The current country picks the fallback endpoint and the Cognito
 * identity pool. The country repository is resolved through its Provider on every call, so each
 * result reflects the country at that moment. Debug is fixed off.
 */
package app.mqtt.events

import analytics3.AppConfigProvider
import app.country3.Country2 as Country
import app.prefs4.AppState
import app.mqtt4.MqttConfig
import com.zenrevan.android.driverapp.config.ConfigProvider
import country.CountryRepo
import javax.inject.Provider
import `in`.porter.kmputils.communication.mqtt.entities.MqttConfigEntity

class MqttConfigProviderImpl(
    private val appState: AppState,
    private val appConfigRepo: AppConfigProvider,
    private val countryRepo: Provider<CountryRepo>
) : MqttConfig {
    /**
     * For msisdn 12345 this yields aws_12345_prod.
     */
    private fun awsClientIdFor(msisdn: String) = "aws_${msisdn}_prod"

    private fun awsIotEndpoint(): String {
        return if (countryRepo.get().country == Country.India) {
            ConfigProvider.awsIotEndPoint
        } else {
            return ConfigProvider.awsIotEndPointInternational
        }
    }

    override suspend fun get(): MqttConfigEntity {
        // A null host in the remote config falls back to the country-based endpoint. clientId is
        // null when no phone number is stored.
        return MqttConfigEntity(
            clientId = getClientId(),
            identityPoolId = getAwsCognitoIdentityPoolId(),
            awsIotEndPoint = appConfigRepo.appConfig.communicationConfig.mqtt.connect.host
                ?: awsIotEndpoint(),
            mqttClientConfig = appConfigRepo.appConfig.communicationConfig.mqtt.clientConfig,
            enableAnalytics = appConfigRepo.appConfig.communicationConfig.mqtt.debug.appEventsEnabled,
            country = countryRepo.get().country,
            isDebug = false,
            cleanSession = appConfigRepo.appConfig.communicationConfig.mqtt.connect.cleanSession
        )
    }

    override fun getCountry(): Country {
        return countryRepo.get().country
    }

    override fun isDebug(): Boolean {
        return false
    }

    override suspend fun getAwsCognitoIdentityPoolId(): String {
        return if (countryRepo.get().country == Country.India) {
            ConfigProvider.awsIotIdentityPoolId
        } else {
            return ConfigProvider.awsIotIdentityPoolInternationalId
        }
    }

    override suspend fun getClientId(): String? {
        val msisdn = appState.getMsisdn()
        if (msisdn.isEmpty()) {
            return null
        }
        return awsClientIdFor(msisdn)
    }
}
