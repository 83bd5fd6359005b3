/*
 * Server reply to a go-online request, giving the shift end timestamp, app configuration details,
 * a call-record permission request string and a request UUID.
 */
package com.zenrevan.android.driverapp.http.offline;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.util.app_config.AppConfigDetails;

public class GoOnlineResponse {

    private final long shiftEndTs;
    private final AppConfigDetails appConfigDetails;
    /**
     * Kept as a raw string; nothing here converts it to a boolean, so callers interpret the value.
     */
    private final String requestCallRecordPermission;
    private final String requestUuid;

    /**
     * Missing keys leave the strings and appConfigDetails null, and shiftEndTs 0.
     */
    @JsonCreator
    public GoOnlineResponse(
            @JsonProperty("shift_end_ts") long shiftEndTs,
            @JsonProperty("request_call_record_permission") String requestCallRecordPermission,
            @JsonProperty("app_config_details") AppConfigDetails appConfigDetails,
            @JsonProperty("request_uuid") String requestUuid
    ) {
        this.shiftEndTs = shiftEndTs;
        this.requestCallRecordPermission = requestCallRecordPermission;
        this.appConfigDetails = appConfigDetails;
        this.requestUuid = requestUuid;
    }

    @JsonProperty("app_config_details")
    public AppConfigDetails getAppConfigDetails() {
        return appConfigDetails;
    }


    @JsonProperty("request_call_record_permission")
    public String getRequestCallRecordPermission() {
        return requestCallRecordPermission;
    }

    @JsonProperty("request_uuid")
    public String getRequestUuid() {
        return requestUuid;
    }

    /**
     * The getter name ends in "TS", but the annotation sets the JSON name, so the key stays
     * "shift_end_ts".
     */
    @JsonProperty("shift_end_ts")
    public long getShiftEndTS() {
        return shiftEndTs;
    }
}
