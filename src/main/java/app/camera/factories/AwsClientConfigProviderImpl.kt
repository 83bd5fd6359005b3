/*
 * Bundles the injected country repository, analytics config provider and Cognito config provider
 * into the KinesisClientConfig that the Kinesis analytics client asks for.
 */
package app.camera.factories

import app.analytics.kinesis.KinesisClientConfig
import app.analytics.kinesis.KinesisClientConfigProvider
import app.session.AwsCognitoConfigProvider
import country.CountryRepo
import app.config4.AnalyticsConfigProvider

class AwsClientConfigProviderImpl(
    private val awsCognitoConfigProvider: AwsCognitoConfigProvider,
    private val countryRepo: CountryRepo,
    private val awsAnalyticClientsConfigProvider: AnalyticsConfigProvider
): KinesisClientConfigProvider {
    override fun provideClientConfig(): KinesisClientConfig {
        // A new config object is built on every call; this class caches nothing between calls.
        return KinesisClientConfig(
            countryRepo = countryRepo,
            awsAnalyticClientsConfigProvider = awsAnalyticClientsConfigProvider,
            awsCognitoProvider = awsCognitoConfigProvider
        )
    }
}
