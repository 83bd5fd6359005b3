package network2;

import Gt.c_2;
import Gt.f_2;
import app.eventmetadata.EventMetadataStore;
import app.events.config.EventConfigProvider;

import javax.inject.Provider;

public final class EventStoreFactory implements c_2<EventStore> {
  private final f_2<EventMetadataStore> provider;

  private final f_2<EventConfigProvider> dependency;

  public EventStoreFactory(f_2<EventMetadataStore> provider,
      f_2<EventConfigProvider> dependency) {
    this.provider = provider;
    this.dependency = dependency;
  }

  public static EventStoreFactory create(f_2<EventMetadataStore> provider,
      f_2<EventConfigProvider> dependency) {
    return new EventStoreFactory(provider, dependency);
  }

  public static EventStore newInstance(Provider<EventMetadataStore> provider,
      EventConfigProvider dependency) {
    return new EventStore(provider, dependency);
  }

  @Override
  public EventStore get() {
    // The metadata-store provider is handed over unresolved. Only the config provider is resolved,
    // once per call, and each call builds a new EventStore.
    return newInstance(provider, dependency.get());
  }
}
