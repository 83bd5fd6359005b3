/*
 * Event carrying a DeviceInfo3 and a TrackedEvent, built through a Builder that extends the shared
 * BaseEvent builder. EventParams builds its payload from these two values with the flag set to
 * true. The payload is returned as a new HashMap, so callers can change it without affecting later
 * calls.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SettingsEvent extends BaseEvent {

  private final DeviceInfo3 settings;
  private final TrackedEvent filter;

  public SettingsEvent(SettingsEvent.Builder builder) {
    super(builder);
    settings = SettingsEvent.Builder.getInfo(builder);
    filter = SettingsEvent.Builder.getTimestamp(builder);
  }

  @Override public String getType() {
    return EventNames.valueSixteen;
  }

  @Override public Map<String, Serializable> getPayload() {
    return new HashMap<>(EventParams.buildParams(settings, filter, true));
  }

  public static class Builder extends BaseEvent.BaseBuilder<Builder> {
    private DeviceInfo3 context;
    private TrackedEvent config;

    /**
     * Stores info in the base builder and also locally, so the base event and this event's payload
     * use the same object.
     */
    @Override
    public SettingsEvent.Builder setInfo(DeviceInfo3 info) {
      super.setInfo(info);
      this.context = info;
      return this;
    }

    public SettingsEvent.Builder setConfig(TrackedEvent timestamp) {
      this.config = timestamp;
      return this;
    }

    public SettingsEvent build() {
      return new SettingsEvent(this);
    }

    public static DeviceInfo3 getInfo(SettingsEvent.Builder builder) {
      return builder.context;
    }

    public static TrackedEvent getTimestamp(SettingsEvent.Builder builder) {
      return builder.config;
    }

    /**
     * Returns the concrete type so that chained base-builder setters keep yielding
     * SettingsEvent.Builder.
     */
    @Override public SettingsEvent.Builder self() {
      return this;
    }
  }
}
