/*
 * Produces the EventConfigProvider through KafkaModule from the remote config repository, the A/B
 * test manager, the auth source and BuildConfigUtil. get() resolves three of these inputs. The
 * AuthSource provider is passed through unresolved, so the module receives a provider and can read
 * the auth source later or more than once.
 */
package app.kafka.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.abtest.ABTestManager;
import app.events.config.EventConfigProvider;
import app.factory.session.AuthSource;
import analytics3.RemoteConfigRepo;
import root.config.BuildConfigUtil;

public final class KafkaConfigProviderFactory implements Factory<EventConfigProvider> {
  private final Provider<RemoteConfigRepo> clientProvider;

  private final Provider<ABTestManager> configProvider;

  /**
   * Holds the AuthSource provider, which this class never resolves.
   */
  private final Provider<AuthSource> kafkaProvider;

  private final Provider<BuildConfigUtil> authProvider;

  public KafkaConfigProviderFactory(Provider<RemoteConfigRepo> clientProvider,
      Provider<ABTestManager> configProvider, Provider<AuthSource> kafkaProvider,
      Provider<BuildConfigUtil> authProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.kafkaProvider = kafkaProvider;
    this.authProvider = authProvider;
  }

  public static KafkaConfigProviderFactory create(Provider<RemoteConfigRepo> clientProvider,
      Provider<ABTestManager> configProvider, Provider<AuthSource> kafkaProvider,
      Provider<BuildConfigUtil> authProvider) {
    return new KafkaConfigProviderFactory(clientProvider, configProvider, kafkaProvider, authProvider);
  }

  public static EventConfigProvider provideKafkaConfigProvider(RemoteConfigRepo remoteConfigRepo,
      ABTestManager abTestManager, javax.inject.Provider<AuthSource> authProvider, BuildConfigUtil buildConfig) {
    return Preconditions.checkNotNullFromProvides(KafkaModule.INSTANCE.provideKafkaConfigProvider(remoteConfigRepo, abTestManager, authProvider, buildConfig));
  }

  @Override
  public EventConfigProvider get() {
    // kafkaProvider goes in without get(), matching the javax.inject.Provider parameter. The other
    // three arguments are fetched on every call.
    return provideKafkaConfigProvider(clientProvider.get(), configProvider.get(), kafkaProvider, authProvider.get());
  }
}
