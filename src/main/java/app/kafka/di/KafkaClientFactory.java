/*
 * Gets a KafkaClient from the KafkaModule singleton using the AnalyticsComponent. The component is
 * resolved on each get(), and a null returned by the module throws NullPointerException.
 */
package app.kafka.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics12.AnalyticsComponent;
import app.events.config.KafkaClient;

public final class KafkaClientFactory implements Factory<KafkaClient> {
  private final Provider<AnalyticsComponent> componentProvider;

  public KafkaClientFactory(Provider<AnalyticsComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static KafkaClientFactory create(Provider<AnalyticsComponent> componentProvider) {
    return new KafkaClientFactory(componentProvider);
  }

  public static KafkaClient provideKafkaClient(AnalyticsComponent component) {
    return Preconditions.checkNotNullFromProvides(KafkaModule.INSTANCE.provideKafkaClient(component));
  }

  @Override
  public KafkaClient get() {
    // Nothing is cached here, and each call asks the module again. Whether one client is shared
    // depends on how this binding is scoped where the factory is used.
    return provideKafkaClient(this.componentProvider.get());
  }
}
