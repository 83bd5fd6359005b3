/*
 * A data class that bundles a country repository, an analytics config provider and a Cognito
 * config provider as the Kinesis ClientConfig; the private provider still counts in the generated
 * equals, hashCode, toString and copy.
 */
package app.analytics.kinesis

import app.config4.AnalyticsConfigProvider
import analytics7.ClientConfig
import app.session.AwsCognitoConfigProvider
import country.CountryRepo

data class KinesisClientConfig(
  val countryRepo: CountryRepo,
  val awsAnalyticClientsConfigProvider: AnalyticsConfigProvider,
  private val awsCognitoProvider: AwsCognitoConfigProvider
) : ClientConfig
