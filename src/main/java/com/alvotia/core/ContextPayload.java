/*
 * Event that carries a StringSetHolder. The nested PayloadBuilder collects the holder through
 * setData, and build passes the builder to the private constructor, which reads the holder back
 * through the static getPayload(builder). getType always returns StorageKeys3.primaryKey, and
 * getPayload converts the holder with the top-level com.alvotia.core.PayloadBuilder.buildPayload.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ContextPayload extends BaseEvent {
  private StringSetHolder payload;


  private ContextPayload(PayloadBuilder builder) {
    super(builder);
    this.payload = PayloadBuilder.getPayload(builder);
  }

  @Override
  public String getType() {
    return StorageKeys3.primaryKey;
  }

  @Override
  public Map<String, Serializable> getPayload() {
    // A new map is filled on every call, so adding or removing entries in the returned map leaves
    // the event unchanged.
    Map<String,Serializable> payloadMap = new HashMap<>();
    payloadMap.putAll(com.alvotia.core.PayloadBuilder.buildPayload(payload));
    return payloadMap;
  }

  public static class PayloadBuilder extends BaseEvent2.BaseBuilder<PayloadBuilder> {
    private StringSetHolder payload;

    public PayloadBuilder() {}

    public ContextPayload build() {
      return new ContextPayload(this);
    }

    public PayloadBuilder setData(StringSetHolder data) {
      this.payload = data;
      return self();
    }

    @Override
    public PayloadBuilder self() {
      return this;
    }

    public static StringSetHolder getPayload(PayloadBuilder payloadBuilder) {
      return payloadBuilder.payload;
    }
  }
}
