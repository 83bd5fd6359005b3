/*
 * Builds the analytics config that chooses the event stream destination and whether Kinesis is on.
 * Country and build type are read again on every get(), so a country change shows up in the next
 * config. India uses a named stream in AP_SOUTHEAST_1, and other countries use an identifier in
 * ME_SOUTH_1, each with staging and production variants.
 */
package app.config4

import analytics.AnalyticsConfig
import analytics.AwsRegion
import analytics.DefaultAnalyticsConfigProvider
import analytics.StreamDestination
import app.factory.session.KinesisFeatureToggle
import app.country3.Country2 as Country
import country.CountryRepo
import javax.inject.Provider
import root.config.BuildConfigUtil

class AnalyticsConfigProvider(
  private val countryRepo: CountryRepo,
  private val buildConfigUtil: BuildConfigUtil,
  private val canUseKinesis: Provider<KinesisFeatureToggle>
) : DefaultAnalyticsConfigProvider {
  private val isIndiaFlow: Boolean get() = countryRepo.country == Country.India

  private val streamName: String
    get() = if (buildConfigUtil.isStaging()) "driver_app_events_staging" else "driver_app_events_prod"

  private val streamArn: String
    get() = if (buildConfigUtil.isStaging()) "me-uae-staging-awsma-driver-app-events" else "me-uae-prod-awsma-driver-app-events"

  override fun get(): AnalyticsConfig {
    // The Provider is resolved and the toggle invoked on each call, so kinesisEnabled reflects the
    // toggle at that moment.
    return AnalyticsConfig(
      destination = StreamDestination(
        if (isIndiaFlow) streamName else streamArn,
        if (isIndiaFlow) AwsRegion.AP_SOUTHEAST_1 else AwsRegion.ME_SOUTH_1
      ),
      kinesisEnabled = canUseKinesis.get()()
    )
  }

  // Failures are deliberately ignored.
  override fun handleInitClientsFailure(throwable: Throwable) {}

  override fun handleRecordEventFailure(throwable: Throwable) {}

  override fun handleSubmitEventFailure(throwable: Throwable) {}
}
