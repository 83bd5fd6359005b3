package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ConnectionInfoEvent extends BaseEvent {
  private final ValueHolder3 source;

  @Override
  public String getEventName() {
    return StringConstants4.CONNECTION_INFO;
  }

  @Override
  public Map<String, Serializable> toMap() {
    Map<String, Serializable> map = new HashMap<>();
    map.put(StringKeys.primaryKey, source.getValue().getPrimaryValue());
    map.put(StringKeys.tertiaryKey, source.getValue().getTertiaryValue());
    map.put(StringKeys.secondaryKey, source.getValue().getSecondaryValue());

    return map;
  }

  private ConnectionInfoEvent(ConnectionInfoEventBuilder connectionInfoEventBuilder) {
    super(connectionInfoEventBuilder);
    source = ConnectionInfoEventBuilder.getDeviceInfo(connectionInfoEventBuilder);
  }

  public static class ConnectionInfoEventBuilder extends EventModel.BaseBuilder<ConnectionInfoEventBuilder> {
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

    @Override
    public ConnectionInfoEventBuilder self() {
      return this;
    }
  }
}
