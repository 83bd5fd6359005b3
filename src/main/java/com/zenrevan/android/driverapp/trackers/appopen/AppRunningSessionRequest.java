/*
 * Request body for one app running session: start and end times in milliseconds plus a
 * SessionEndReason, on top of the BaseRequest fields. The JSON-annotated constructor lets Jackson
 * rebuild it from the start_ts, end_ts and end_reason keys and the base keys, and the annotated
 * getters write those same three keys back. The DateTime constructor converts Joda times to epoch
 * milliseconds and passes only the token and msisdn to BaseRequest.
 */
package com.zenrevan.android.driverapp.trackers.appopen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

import org.joda.time.DateTime;

public class AppRunningSessionRequest extends BaseRequest {

  private final long startTs;
  private final long endTs;
  private final SessionEndReason endReason;

  public AppRunningSessionRequest(@JsonProperty("auth_token") String authToken,
                                  @JsonProperty("msisdn") String msisdn,
                                  @JsonProperty("driver_timestamp") long timeStamp,
                                  @JsonProperty("version") int versionCode,
                                  @JsonProperty("version_name") String versionName,
                                  @JsonProperty("start_ts") long startTs,
                                  @JsonProperty("end_ts") long endTs,
                                  @JsonProperty("end_reason") SessionEndReason endReason) {
    super(authToken, msisdn, timeStamp, versionCode, versionName);
    this.startTs = startTs;
    this.endTs = endTs;
    this.endReason = endReason;
  }

  @JsonProperty("end_ts")
  public long getEndTs() {
    return endTs;
  }

  /**
   * Written as end_reason even though the getter is named getReason; the annotation, not the
   * method name, sets the key.
   */
  @JsonProperty("end_reason")
  public SessionEndReason getReason() {
    return endReason;
  }

  @JsonProperty("start_ts")
  public long getStartTs() {
    return startTs;
  }

  public AppRunningSessionRequest(DateTime startTime,
                                  DateTime endTime,
                                  SessionEndReason endReason,
                                  String authToken,
                                  String msisdn) {
    super(authToken, msisdn);
    // getMillis gives epoch milliseconds, so a session that lasts five minutes gives endTs minus
    // startTs equal to 300000.
    this.startTs = startTime.getMillis();
    this.endTs = endTime.getMillis();
    this.endReason = endReason;
  }
}
