package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Event carrying an ErrorReport set through its Builder. getPayload maps the report's decrypted
 * message list and its error message under ReportKeys entries, and getType tags the event with an
 * EventNames constant.
 */
public class ReportPayload extends BaseEvent {
  private final ErrorReport data;

  public ReportPayload(Builder builder) {
    super(builder);
    // setData must be called before build, since getPayload dereferences this report without a
    // check.
    data = Builder.getInfo(builder);
  }

  @Override
  public String getType() {
    return EventNames.valueTwenty;
  }

  @Override
  public Map<String, Serializable> getPayload() {
    Map<String, Serializable> params = new HashMap<>();
    try {
      // Decrypted messages are copied into an ArrayList so the value is Serializable; a null list
      // is stored as null, and on GeneralSecurityException the key is skipped while the error
      // message is still added.
      params.put(ReportKeys.KEY_MESSAGES, data.getMessages() != null ? new ArrayList<>(StringCipher.decryptList(data.getMessages())) : null);
    } catch (GeneralSecurityException ignore) {
    }
    params.put(ReportKeys.KEY_ERROR, data.getErrorMessage());

    return params;
  }

  public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
    private ErrorReport data;

    public static ErrorReport getInfo(Builder builder) {
      return builder.data;
    }

    public ReportPayload build() {
      return new ReportPayload(this);
    }

    public Builder setData(ErrorReport data) {
      this.data = data;
      return this;
    }

    @Override
    public Builder self() {
      return this;
    }
  }
}
