/*
 * Request body that marks one message as read, adding message_id to the common fields of
 * BaseRequest.
 */
package com.zenrevan.android.driverapp.http.messages;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class MessageReadRequest extends BaseRequest {

  private final int messageId;
  private final String messageIdKey = "message_id";

  /**
   * Full constructor that Jackson uses when reading the JSON back; it passes the driver timestamp,
   * version code and version name on to BaseRequest.
   */
  @JsonCreator
  public MessageReadRequest(@JsonProperty("auth_token") String authToken,
                            @JsonProperty("msisdn") String msisdn,
                            @JsonProperty("driver_timestamp") long driverTimestamp,
                            @JsonProperty("version") int versionCode,
                            @JsonProperty("message_id") int messageId,
                            @JsonProperty("version_name") String versionName) {
    super(authToken, msisdn, driverTimestamp, versionCode, versionName);
    this.messageId = messageId;
  }

  @JsonProperty("message_id")
  public int getMessageId() {
    return messageId;
  }

  /**
   * Convenience constructor for app code, which gives BaseRequest only the auth token and msisdn.
   */
  public MessageReadRequest(int messageId, String authToken, String msisdn) {
    super(authToken, msisdn);
    this.messageId = messageId;
  }
}
