/*
 * Event of type CONNECTION_INFO whose payload copies three values from the ValueHolder3 given to
 * its builder. It can be created only through ConnectionInfoEventBuilder, whose build passes the
 * builder to BaseEvent and takes the source from it.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ConnectionInfoEvent extends BaseEvent {
  private final ValueHolder3 source;

  @Override
  public String getType() {
    return StringConstants4.CONNECTION_INFO;
  }

  @Override
  public Map<String, Serializable> getPayload() {
    // A new map is built on each call. The source is dereferenced without a check, so a builder
    // left without setSource throws NullPointerException here.
    Map<String, Serializable> map = new HashMap<>();
    map.put(StringKeys.primaryKey, source.getValue().getKey());
    // tertiaryKey carries the end value and secondaryKey carries the start value.
    map.put(StringKeys.tertiaryKey, source.getValue().getEnd());
    map.put(StringKeys.secondaryKey, source.getValue().getStart());

    return map;
  }

  private ConnectionInfoEvent(ConnectionInfoEventBuilder connectionInfoEventBuilder) {
    super(connectionInfoEventBuilder);
    source = ConnectionInfoEventBuilder.getDeviceInfo(connectionInfoEventBuilder);
  }

  public static class ConnectionInfoEventBuilder extends BaseEvent2.BaseBuilder<ConnectionInfoEventBuilder> {
    private ValueHolder3 source;

    public static ValueHolder3 getDeviceInfo(ConnectionInfoEventBuilder connectionInfoEventBuilder) {
      return connectionInfoEventBuilder.source;
    }

    public ConnectionInfoEvent build() {
      return new ConnectionInfoEvent(this);
    }

    public ConnectionInfoEventBuilder setSource(ValueHolder3 source) {
      this.source = source;
      return this;
    }

    /**
     * Lets the inherited BaseBuilder setters return this concrete builder type.
     */
    @Override
    public ConnectionInfoEventBuilder self() {
      return this;
    }
  }
}
