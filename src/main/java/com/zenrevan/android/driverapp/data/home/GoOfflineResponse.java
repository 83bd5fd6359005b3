/*
 * Immutable Jackson value for a reply carrying shift_start_ts and request_uuid; the getters carry
 * the same JSON names, so serializing an instance reproduces those keys.
 */
package com.zenrevan.android.driverapp.data.home;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class GoOfflineResponse {

  private final long shiftStartTs;

  private final String requestUuid;

  /**
   * Jackson builds instances through this constructor, which lets both fields stay final.
   */
  @JsonCreator
  public GoOfflineResponse(
      @JsonProperty("shift_start_ts") long shiftStartTS,
      @JsonProperty("request_uuid") String requestUuid
  ) {
    this.shiftStartTs = shiftStartTS;
    this.requestUuid = requestUuid;
  }

  @JsonProperty("request_uuid")
  public String getRequestUuid() {
    return requestUuid;
  }

  @JsonProperty("shift_start_ts")
  public long getShiftStartTS() {
    return shiftStartTs;
  }
}
