/*
 * Factory functions that wire the analytics pipeline together. The config provider and data mapper
 * built here feed AnalyticsBuilder, which produces an AnalyticsComponent. That component's
 * KafkaClient is then wrapped by PlatformKafkaClient with the app-level scope. The component
 * therefore needs an EventConfigProvider and an AnalyticsDataMapper, and PlatformKafkaClient needs
 * the client taken from that component.
 */
package app.kafka.di

import android.app.Application
import android.content.Context
import analytics12.AnalyticsBuilder
import analytics12.AnalyticsComponent
import analytics7.EventJsonBuilder
import analytics3.RemoteConfigRepo
import app.abtest.ABTestManager
import app.connectivity.ConnectivityChecker
import crashlytics.Crashlytics
import app.events.config.AnalyticsDataMapper
import app.events.config.EventConfigProvider
import app.events.config.KafkaClient
import app.factory.session.AuthSource
import app.factory.session.CrashlyticsExceptionRecorder
import workmanager.WorkManagerProvider as FileStore
import app.http.HttpClientProvider
import properties.PropertiesProvider
import country.CountryRepo
import encounter.JsonHolder
import javax.inject.Provider
import fenlelix.AppCoroutineScope
import network2.EventSource
import root.config.BuildConfigUtil
import time.DateTimeUtility

internal object KafkaModule {
  // Kafka Analytics Component
  fun provideKafkaClient(analyticsComponent: AnalyticsComponent): KafkaClient = analyticsComponent.client

  /**
   * The component gets the app scope's coroutineContext for its coroutine work and the shared
   * JsonHolder.json instance for serialization.
   */
  fun provideKafkaComponent(
    application: Application,
    context: Context,
    dateTimeUtility: DateTimeUtility,
    eventConfigProvider: EventConfigProvider,
    propertiesProvider: PropertiesProvider,
    dataMapper: AnalyticsDataMapper,
    appLevelScope: AppCoroutineScope,
    httpClientProvider: HttpClientProvider,
    workManagerProvider: FileStore,
    eventsMetaDataAnalytics: EventSource,
    connectivityProvider: ConnectivityChecker,
    countryRepo: CountryRepo,
  ): AnalyticsComponent =
    AnalyticsBuilder.build(
      application = application,
      context = context,
      coroutineContext = appLevelScope.coroutineContext,
      dateTimeUtility = dateTimeUtility,
      eventConfigProvider = eventConfigProvider,
      propertiesProvider = propertiesProvider,
      dataMapper = dataMapper,
      httpClientProvider = httpClientProvider,
      json = JsonHolder.json,
      workManagerProvider = workManagerProvider,
      eventsMetaDataAnalytics = eventsMetaDataAnalytics,
      connectivityProvider = connectivityProvider,
      countryRepo = countryRepo
    )

  /**
   * The staging flag is read from build config once, here, and stays fixed for the provider's
   * lifetime. The A/B test and auth source are consulted again on every config request.
   */
  fun provideKafkaConfigProvider(
    remoteConfigRepo: RemoteConfigRepo,
    abTestManager: ABTestManager,
    canUseKafkaSDK: Provider<@JvmSuppressWildcards AuthSource>,
    buildConfigUtil: BuildConfigUtil,
  ): EventConfigProvider =
    KafkaConfigProvider(
      remoteConfigRepo = remoteConfigRepo,
      abTestManager = abTestManager,
      canUseKafkaSDK = canUseKafkaSDK,
      isStaging = buildConfigUtil.isStaging()
    )

  /**
   * The mapper is returned as AnalyticsDataMapper, so the component receives the variant that
   * merges user and session properties and renames attribute keys.
   */
  fun providesKafkaDataMapper(
    dateTimeUtility: Provider<DateTimeUtility>,
    propertiesProvider: PropertiesProvider,
    eventJson: EventJsonBuilder,
  ): AnalyticsDataMapper =
    KafkaDataMapper(
      dateTimeUtility = dateTimeUtility,
      eventJsonBuilder = eventJson,
      propertiesProvider = propertiesProvider
    )

  /**
   * The component's EventSource is a recorder built on Crashlytics.
   */
  fun providesMetadataProvider(crashlytics: Crashlytics): EventSource =
    CrashlyticsExceptionRecorder(crashlytics)

  /**
   * Wraps the component's client so events are recorded only after remote config allows
   * initialization. The app-level scope hosts the collection of remote config updates.
   */
  fun providesPlatformKafkaClient(
    kafkaClient: KafkaClient,
    remoteConfigRepo: RemoteConfigRepo,
    appLevelScope: AppCoroutineScope,
  ): PlatformKafkaClient =
    PlatformKafkaClient(
      kafkaClient = kafkaClient,
      remoteConfigRepo = remoteConfigRepo,
      scope = appLevelScope
    )
}
