/*
 * Builds EventSender objects from an EventMetadataStore provider. get resolves the store and hands
 * it to newInstance, which calls the constructor directly.
 */
package network2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.eventmetadata.EventMetadataStore;

public final class EventSenderFactory implements Factory<EventSender> {
  private final Provider<EventMetadataStore> provider;

  public EventSenderFactory(Provider<EventMetadataStore> provider) {
    this.provider = provider;
  }

  public static EventSenderFactory create(Provider<EventMetadataStore> provider) {
    return new EventSenderFactory(provider);
  }

  public static EventSender newInstance(EventMetadataStore eventMetaDataStore) {
    return new EventSender(eventMetaDataStore);
  }

  @Override
  public EventSender get() {
    // Each call resolves the store again and returns a new EventSender.
    return newInstance(provider.get());
  }
}
