/*
 * Ping request body that adds a ping_timestamp to the common BaseRequest fields, with one
 * constructor for app code and one for Jackson.
 */
package com.zenrevan.android.driverapp.http.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class PingRequest extends BaseRequest {

  private final long pingTimestamp;

  /**
   * App-side constructor; only the auth token and msisdn reach BaseRequest.
   */
  public PingRequest(long pingTimestamp, String authToken, String msisdn) {
    super(authToken, msisdn);
    this.pingTimestamp = pingTimestamp;
  }

  /**
   * Jackson constructor that also restores the driver timestamp, version code and version name
   * into BaseRequest.
   */
  @JsonCreator
  public PingRequest(@JsonProperty("auth_token") String authToken,
                     @JsonProperty("msisdn") String msisdn,
                     @JsonProperty("driver_timestamp") long driverTimestamp,
                     @JsonProperty("version") int versionCode,
                     @JsonProperty("ping_timestamp") long pingTimestamp,
                     @JsonProperty("version_name") String versionName) {
    super(authToken, msisdn, driverTimestamp, versionCode, versionName);
    this.pingTimestamp = pingTimestamp;
  }

  @JsonProperty("ping_timestamp")
  public long getPingTimestamp() {
    return pingTimestamp;
  }
}
