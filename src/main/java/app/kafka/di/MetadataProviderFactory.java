/*
 * Produces an EventSource from a Crashlytics instance through
 * KafkaModule.providesMetadataProvider. Each get() resolves the Crashlytics provider again, and a
 * null result from the module throws NullPointerException.
 */
package app.kafka.di;

import crashlytics.Crashlytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network2.EventSource;

public final class MetadataProviderFactory implements Factory<EventSource> {
  private final Provider<Crashlytics> sourceProvider;

  public MetadataProviderFactory(Provider<Crashlytics> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static MetadataProviderFactory create(Provider<Crashlytics> sourceProvider) {
    return new MetadataProviderFactory(sourceProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the Crashlytics instance.
   */
  public static EventSource providesMetadataProvider(Crashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(KafkaModule.INSTANCE.providesMetadataProvider(crashlytics));
  }

  @Override
  public EventSource get() {
    return providesMetadataProvider(sourceProvider.get());
  }
}
