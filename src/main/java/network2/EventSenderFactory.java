package network2;

import Gt.c_2;
import Gt.f_2;
import app.eventmetadata.EventMetadataStore;

public final class EventSenderFactory implements c_2<EventSender> {
  private final f_2<EventMetadataStore> provider;

  public EventSenderFactory(f_2<EventMetadataStore> provider) {
    this.provider = provider;
  }

  public static EventSenderFactory create(f_2<EventMetadataStore> provider) {
    return new EventSenderFactory(provider);
  }

  /**
   * This bypasses the providers for callers that already hold a store.
   */
  public static EventSender newInstance(EventMetadataStore eventMetaDataStore) {
    return new EventSender(eventMetaDataStore);
  }

  @Override
  public EventSender get() {
    // This resolves the metadata store and builds a new EventSender on every call. Nothing is
    // cached.
    return newInstance(provider.get());
  }
}
