/*
 * Produces the AnalyticsDataMapper through KafkaModule from a DateTimeUtility provider, a
 * PropertiesProvider and an EventJsonBuilder. A null result is rejected with NullPointerException.
 */
package app.kafka.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventJsonBuilder;
import app.events.config.AnalyticsDataMapper;
import properties.PropertiesProvider;
import time.DateTimeUtility;

public final class KafkaDataMapperFactory implements Factory<AnalyticsDataMapper> {
  /**
   * Passed to the module as a provider, not a value. This factory never resolves it, and the
   * module receives the provider itself.
   */
  private final Provider<DateTimeUtility> dataProvider;

  private final Provider<PropertiesProvider> mapperProvider;

  private final Provider<EventJsonBuilder> configProvider;

  public KafkaDataMapperFactory(Provider<DateTimeUtility> dataProvider,
      Provider<PropertiesProvider> mapperProvider, Provider<EventJsonBuilder> configProvider) {
    this.dataProvider = dataProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static KafkaDataMapperFactory create(Provider<DateTimeUtility> dataProvider,
      Provider<PropertiesProvider> mapperProvider,
      Provider<EventJsonBuilder> configProvider) {
    return new KafkaDataMapperFactory(dataProvider, mapperProvider, configProvider);
  }

  public static AnalyticsDataMapper providesKafkaDataMapper(javax.inject.Provider<DateTimeUtility> dataProvider,
      PropertiesProvider mapperProvider, EventJsonBuilder configProvider) {
    return Preconditions.checkNotNullFromProvides(KafkaModule.INSTANCE.providesKafkaDataMapper(dataProvider, mapperProvider, configProvider));
  }

  @Override
  public AnalyticsDataMapper get() {
    // Only mapperProvider and configProvider are resolved here. Each get() builds a new mapper
    // unless the binding is scoped where this factory is used.
    return providesKafkaDataMapper(dataProvider, mapperProvider.get(), configProvider.get());
  }
}
