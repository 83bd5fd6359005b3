package app.kafka.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Calls the KafkaEventListener constructor directly. A constructor cannot return null, so no
 * not-null check is needed, unlike the module-backed factories.
 */
public final class CoroutineKafkaFactory implements Factory<KafkaEventListener> {
  private final Provider<CoroutineContext> contextProvider;

  private final Provider<PlatformKafkaClient> clientProvider;

  public CoroutineKafkaFactory(Provider<CoroutineContext> contextProvider,
      Provider<PlatformKafkaClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static CoroutineKafkaFactory create(Provider<CoroutineContext> contextProvider,
      Provider<PlatformKafkaClient> clientProvider) {
    return new CoroutineKafkaFactory(contextProvider, clientProvider);
  }

  public static KafkaEventListener newInstance(CoroutineContext contextProvider,
      javax.inject.Provider<PlatformKafkaClient> clientProvider) {
    return new KafkaEventListener(contextProvider, clientProvider);
  }

  @Override
  public KafkaEventListener get() {
    // The client stays a provider, so the listener can obtain PlatformKafkaClient after it is
    // constructed rather than at construction.
    return newInstance(this.contextProvider.get(), clientProvider);
  }
}
