/*
 * Builds CanUseKafkaClient objects from a CountryRepo provider, an EventConfigProvider and a
 * coroutine dispatcher. get resolves only the config and dispatcher providers; the CountryRepo
 * provider itself goes into the client's constructor.
 */
package network2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import country.CountryRepo;
import app.events.config.EventConfigProvider;


import kotlinx.coroutines.CoroutineDispatcher;

public final class EventConfigFactory implements Factory<CanUseKafkaClient> {
  private final Provider<CountryRepo> provider;

  private final Provider<EventConfigProvider> dependency;

  private final Provider<CoroutineDispatcher> dispatcher;

  public EventConfigFactory(Provider<CountryRepo> provider,
      Provider<EventConfigProvider> dependency,
      Provider<CoroutineDispatcher> dispatcher) {
    this.provider = provider;
    this.dependency = dependency;
    this.dispatcher = dispatcher;
  }

  public static EventConfigFactory create(Provider<CountryRepo> provider,
      Provider<EventConfigProvider> dependency,
      Provider<CoroutineDispatcher> dispatcher) {
    return new EventConfigFactory(provider, dependency, dispatcher);
  }

  public static CanUseKafkaClient newInstance(Provider<CountryRepo> provider,
      EventConfigProvider dependency, CoroutineDispatcher dispatcher) {
    return new CanUseKafkaClient(provider, dependency, dispatcher);
  }

  @Override
  public CanUseKafkaClient get() {
    // The CountryRepo provider is passed unresolved, so no CountryRepo is obtained while the
    // client is built; the client decides when to call it. The other two dependencies are resolved
    // here on every call.
    return newInstance(provider, dependency.get(), dispatcher.get());
  }
}
