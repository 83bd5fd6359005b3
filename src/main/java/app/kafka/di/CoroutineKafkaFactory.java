/*
 * Supplies a LegacyEventManager built from a coroutine context and a provider of
 * PlatformKafkaClient.
 */
package app.kafka.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Calls the LegacyEventManager constructor directly. A constructor cannot return null, so no
 * not-null check is needed, unlike the module-backed factories.
 */
public final class CoroutineKafkaFactory implements Factory<LegacyEventManager> {
  private final Provider<CoroutineContext> contextProvider;

  /**
   * Kept as a provider and handed over unchanged, so LegacyEventManager receives the provider
   * rather than a client.
   */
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

  public static LegacyEventManager newInstance(CoroutineContext contextProvider,
      javax.inject.Provider<PlatformKafkaClient> clientProvider) {
    return new LegacyEventManager(contextProvider, clientProvider);
  }

  @Override
  public LegacyEventManager get() {
    // The context is resolved now, but clientProvider is passed unresolved. No client is obtained
    // here, and LegacyEventManager decides when to call get() on it.
    return newInstance(this.contextProvider.get(), clientProvider);
  }
}
