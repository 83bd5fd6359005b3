/*
 * Produces a PlatformKafkaClient through KafkaModule from a KafkaClient, the remote config
 * repository and the app coroutine scope. get() resolves all three providers each time, and the
 * static method throws NullPointerException if the module returns null.
 */
package app.kafka.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;
import app.events.config.KafkaClient;
import fenlelix.AppCoroutineScope;

public final class PlatformKafkaClientFactory implements Factory<PlatformKafkaClient> {
  private final Provider<KafkaClient> clientProvider;

  private final Provider<RemoteConfigRepo> configProvider;

  /**
   * Holds the AppCoroutineScope provider, whose value is passed third.
   */
  private final Provider<AppCoroutineScope> authProvider;

  public PlatformKafkaClientFactory(Provider<KafkaClient> clientProvider,
      Provider<RemoteConfigRepo> configProvider, Provider<AppCoroutineScope> authProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.authProvider = authProvider;
  }

  public static PlatformKafkaClientFactory create(Provider<KafkaClient> clientProvider,
      Provider<RemoteConfigRepo> configProvider, Provider<AppCoroutineScope> authProvider) {
    return new PlatformKafkaClientFactory(clientProvider, configProvider, authProvider);
  }

  /**
   * CoroutineKafkaFactory takes this client as a provider, but this method wants resolved
   * instances. The KafkaClient is therefore obtained before the platform client is built.
   */
  public static PlatformKafkaClient providesPlatformKafkaClient(KafkaClient clientProvider,
      RemoteConfigRepo configProvider, AppCoroutineScope authProvider) {
    return Preconditions.checkNotNullFromProvides(KafkaModule.INSTANCE.providesPlatformKafkaClient(clientProvider, configProvider, authProvider));
  }

  @Override
  public PlatformKafkaClient get() {
    return providesPlatformKafkaClient(clientProvider.get(), configProvider.get(), authProvider.get());
  }
}
