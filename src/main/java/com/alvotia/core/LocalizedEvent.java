/*
 * Event whose payload is the map form of a TelemetryEvent. That event is built from the KeyedEvent
 * plus the eventContext and eventMetadata inherited from the base class, and the event's source is
 * added under EventPropertyKeys.SOURCE. buildWithSync takes the base request and sets its label
 * and tag to fixed success and failure texts, each followed by the custom_properties attribute.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.Map;

public class LocalizedEvent extends BaseEvent {
  private final String successMessage = "Successfully called trackLocalizedEvent(), sending localized custom event with properties: ";
  private final String failureMessage = "Call to trackLocalizedEvent() failed to send a localized custom event with properties: ";
  private final KeyedEvent eventData;

  @Override
  public String getType() {
    return StringConstants4.constant09;
  }

  @Override
  public Map<String, Serializable> getPayload() {
    final Map<String, Serializable> attributes = new TelemetryEvent.TelemetryEventBuilder()
        .setEvent(eventData)
        .setContext(eventContext)
        .setMetadata(eventMetadata).build().toEvent().toMap();
    CollectionUtils.putIfNotNull(attributes, EventPropertyKeys.SOURCE, eventData.getSource());
    return attributes;
  }

  private LocalizedEvent(
      LocalizedEventBuilder DeviceInfoBuilder) {
    super(DeviceInfoBuilder);
    this.eventData = LocalizedEventBuilder.getEvent(DeviceInfoBuilder);
  }

  @Override
  public NetworkRequest2 buildWithSync(boolean includeSyncTime) {
    final NetworkRequest2 deviceInfo = super.buildWithSync(includeSyncTime);
    String customProperties;
    // Example: with no attributes, or no custom_properties entry, both texts end in "properties:
    // null". Otherwise the entry's toString is appended.
    if (deviceInfo.getAttributes() != null && deviceInfo.getAttributes().get("custom_properties") != null)
        customProperties = deviceInfo.getAttributes().get("custom_properties").toString();
    else
        customProperties = "null";

    // Changes go through toBuilder, so every other field of the base request is carried over.
    return deviceInfo.toBuilder()
            .setLabel(successMessage + customProperties)
            .setTag(failureMessage + customProperties)
            .build();
  }

  public static class LocalizedEventBuilder extends BaseEvent2.BaseBuilder<LocalizedEventBuilder> {
    private KeyedEvent eventData;
    public static KeyedEvent getEvent(LocalizedEventBuilder LocalizedEventBuilder) {
      return LocalizedEventBuilder.eventData;
    }

    public LocalizedEvent build() {
      return new LocalizedEvent(this);
    }

    public LocalizedEventBuilder setEventData(KeyedEvent eventData) {
      this.eventData = eventData;
      return this;
    }

    @Override
    public LocalizedEventBuilder self() { return this; }
  }
}
