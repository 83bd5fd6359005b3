/*
 * Acknowledges a force command to the server. Besides the BaseRequest fields, it sends which
 * command it is, a server_timestamp value and an executed flag.
 */
package com.zenrevan.android.driverapp.http.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;
import com.zenrevan.android.driverapp.model.notifications.ForceCommandNotification;

public class AckForceCommandRequest extends BaseRequest {

  private final ForceCommandNotification.Command command;
  private final long serverTimestamp;
  private final boolean executed;

  /**
   * Full constructor for Jackson deserialization. Jackson turns the command key into a
   * ForceCommandNotification.Command, so its JSON form must match what that type accepts.
   */
  @JsonCreator
  public AckForceCommandRequest(@JsonProperty("auth_token") String authToken,
                                @JsonProperty("msisdn") String msisdn,
                                @JsonProperty("driver_timestamp") long driverTimestamp,
                                @JsonProperty("version") int version,
                                @JsonProperty("command") ForceCommandNotification.Command command,
                                @JsonProperty("server_timestamp") long serverTimestamp,
                                @JsonProperty("executed") boolean executed,
                                @JsonProperty("version_name") String versionName) {
    super(authToken, msisdn, driverTimestamp, version, versionName);
    this.command = command;
    this.serverTimestamp = serverTimestamp;
    this.executed = executed;
  }

  @JsonProperty("command")
  public ForceCommandNotification.Command getCommand() {
    return command;
  }

  /**
   * Written back under server_timestamp exactly as the constructor received it, with no
   * conversion.
   */
  @JsonProperty("server_timestamp")
  public long getServerTimestamp() {
    return serverTimestamp;
  }

  @JsonProperty("executed")
  public boolean isExecuted() {
    return executed;
  }

  /**
   * Constructor for app code: only the auth token and msisdn go to BaseRequest, and the three
   * acknowledgement fields are set directly.
   */
  public AckForceCommandRequest(ForceCommandNotification.Command command, long serverTimestamp, boolean executed,
                                String authToken, String msisdn) {
    super(authToken, msisdn);
    this.command = command;
    this.serverTimestamp = serverTimestamp;
    this.executed = executed;
  }

}
