/*
 * Assembles the AnalyticsComponent from twelve dependencies by passing them, in declaration order,
 * to KafkaModule.provideKafkaComponent. The twelve are the application, the context, the time
 * utility, the event config, the properties, the data mapper, the coroutine scope, the HTTP client
 * provider, the work manager provider, the event source, the connectivity checker and the country
 * repository. get() resolves all twelve providers on every call. The static method then throws
 * NullPointerException if the module returns null.
 */
package app.kafka.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics12.AnalyticsComponent;
import app.connectivity.ConnectivityChecker;
import app.events.config.AnalyticsDataMapper;
import app.events.config.EventConfigProvider;
import country.CountryRepo;
import fenlelix.AppCoroutineScope;
import network2.EventSource;
import workmanager.WorkManagerProvider;
import app.http.HttpClientProvider;
import properties.PropertiesProvider;
import time.DateTimeUtility;

public final class KafkaComponentFactory implements Factory<AnalyticsComponent> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provides the DateTimeUtility that get() passes as the third argument, dateTimeUtility.
   */
  private final Provider<DateTimeUtility> analyticsProvider;

  private final Provider<EventConfigProvider> kafkaConfigProvider;

  /**
   * Provides the PropertiesProvider, passed fifth. The AnalyticsDataMapper comes from
   * dataMapperProvider2 and is passed sixth.
   */
  private final Provider<PropertiesProvider> dataMapperProvider;

  private final Provider<AnalyticsDataMapper> dataMapperProvider2;

  private final Provider<AppCoroutineScope> metadataProvider;

  /**
   * remoteConfigProvider and remoteConfigRepoProvider hold the HttpClientProvider and the
   * WorkManagerProvider, passed eighth and ninth. The WorkManagerProvider lands in the parameter
   * named fileStore.
   */
  private final Provider<HttpClientProvider> remoteConfigProvider;

  private final Provider<WorkManagerProvider> remoteConfigRepoProvider;

  /**
   * Provides the EventSource, passed tenth. networkProvider and pushProvider follow with the
   * ConnectivityChecker and the CountryRepo.
   */
  private final Provider<EventSource> metadataProviderOwner;

  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<CountryRepo> pushProvider;

  public KafkaComponentFactory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<DateTimeUtility> analyticsProvider,
      Provider<EventConfigProvider> kafkaConfigProvider,
      Provider<PropertiesProvider> dataMapperProvider,
      Provider<AnalyticsDataMapper> dataMapperProvider2,
      Provider<AppCoroutineScope> metadataProvider,
      Provider<HttpClientProvider> remoteConfigProvider,
      Provider<WorkManagerProvider> remoteConfigRepoProvider,
      Provider<EventSource> metadataProviderOwner,
      Provider<ConnectivityChecker> networkProvider, Provider<CountryRepo> pushProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.kafkaConfigProvider = kafkaConfigProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.dataMapperProvider2 = dataMapperProvider2;
    this.metadataProvider = metadataProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.metadataProviderOwner = metadataProviderOwner;
    this.networkProvider = networkProvider;
    this.pushProvider = pushProvider;
  }

  public static KafkaComponentFactory create(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<DateTimeUtility> analyticsProvider,
      Provider<EventConfigProvider> kafkaConfigProvider,
      Provider<PropertiesProvider> dataMapperProvider,
      Provider<AnalyticsDataMapper> dataMapperProvider2,
      Provider<AppCoroutineScope> metadataProvider,
      Provider<HttpClientProvider> remoteConfigProvider,
      Provider<WorkManagerProvider> remoteConfigRepoProvider,
      Provider<EventSource> metadataProviderOwner,
      Provider<ConnectivityChecker> networkProvider, Provider<CountryRepo> pushProvider) {
    return new KafkaComponentFactory(applicationProvider, contextProvider, analyticsProvider, kafkaConfigProvider, dataMapperProvider, dataMapperProvider2, metadataProvider, remoteConfigProvider, remoteConfigRepoProvider, metadataProviderOwner, networkProvider, pushProvider);
  }

  /**
   * Argument order must match KafkaModule.provideKafkaComponent. Every parameter type is distinct,
   * but Application is a Context, so an Application given in the context slot would still compile.
   */
  public static AnalyticsComponent provideKafkaComponent(Application application, Context context,
      DateTimeUtility dateTimeUtility, EventConfigProvider eventConfigProvider,
      PropertiesProvider propertiesProvider, AnalyticsDataMapper analyticsDataMapper,
      AppCoroutineScope appCoroutineScope, HttpClientProvider httpClientProvider,
      WorkManagerProvider fileStore, EventSource eventSource, ConnectivityChecker connectivityChecker,
      CountryRepo countryRepo) {
    return Preconditions.checkNotNullFromProvides(KafkaModule.INSTANCE.provideKafkaComponent(application, context, dateTimeUtility, eventConfigProvider, propertiesProvider, analyticsDataMapper, appCoroutineScope, httpClientProvider, fileStore, eventSource, connectivityChecker, countryRepo));
  }

  @Override
  public AnalyticsComponent get() {
    // All twelve providers are resolved before the module runs, so a failure in any of them stops
    // construction before KafkaModule is reached.
    return provideKafkaComponent(applicationProvider.get(), contextProvider.get(), analyticsProvider.get(), kafkaConfigProvider.get(), dataMapperProvider.get(), dataMapperProvider2.get(), metadataProvider.get(), remoteConfigProvider.get(), remoteConfigRepoProvider.get(), metadataProviderOwner.get(), networkProvider.get(), pushProvider.get());
  }
}
