/*
 * Builds EventStore objects from an EventMetadataStore provider and an EventConfigProvider. get
 * resolves only the config provider and passes the metadata-store provider itself to the
 * constructor.
 */
package network2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.eventmetadata.EventMetadataStore;
import app.events.config.EventConfigProvider;


public final class EventStoreFactory implements Factory<EventStore> {
  private final Provider<EventMetadataStore> provider;

  private final Provider<EventConfigProvider> dependency;

  public EventStoreFactory(Provider<EventMetadataStore> provider,
      Provider<EventConfigProvider> dependency) {
    this.provider = provider;
    this.dependency = dependency;
  }

  public static EventStoreFactory create(Provider<EventMetadataStore> provider,
      Provider<EventConfigProvider> dependency) {
    return new EventStoreFactory(provider, dependency);
  }

  public static EventStore newInstance(Provider<EventMetadataStore> provider,
      EventConfigProvider dependency) {
    return new EventStore(provider, dependency);
  }

  @Override
  public EventStore get() {
    // The EventMetadataStore provider goes in unresolved, so no store is obtained while the
    // EventStore is built. The config provider is resolved on every call.
    return newInstance(provider, dependency.get());
  }
}
