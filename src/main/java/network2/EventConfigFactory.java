package network2;

import Gt.c_2;
import Gt.f_2;
import country.CountryRepo;
import app.events.config.EventConfigProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new CanUseKafkaClient, and nothing is cached here.
 */
public final class EventConfigFactory implements c_2<CanUseKafkaClient> {
  private final f_2<CountryRepo> provider;

  private final f_2<EventConfigProvider> dependency;

  private final f_2<CoroutineDispatcher> dispatcher;

  public EventConfigFactory(f_2<CountryRepo> provider,
      f_2<EventConfigProvider> dependency,
      f_2<CoroutineDispatcher> dispatcher) {
    this.provider = provider;
    this.dependency = dependency;
    this.dispatcher = dispatcher;
  }

  public static EventConfigFactory create(f_2<CountryRepo> provider,
      f_2<EventConfigProvider> dependency,
      f_2<CoroutineDispatcher> dispatcher) {
    return new EventConfigFactory(provider, dependency, dispatcher);
  }

  /**
   * This takes already-resolved values and bypasses the stored providers.
   */
  public static CanUseKafkaClient newInstance(Provider<CountryRepo> provider,
      EventConfigProvider dependency, CoroutineDispatcher dispatcher) {
    return new CanUseKafkaClient(provider, dependency, dispatcher);
  }

  @Override
  public CanUseKafkaClient get() {
    // The country repo provider is passed on unresolved. The config provider and dispatcher are
    // resolved now, once per call.
    return newInstance(provider, dependency.get(), dispatcher.get());
  }
}
