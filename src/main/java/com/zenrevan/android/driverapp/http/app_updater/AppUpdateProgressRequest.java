/*
 * Request body that reports download progress of an app update for one attempt, adding attempt_id
 * and progress to the common fields BaseRequest carries.
 */
package com.zenrevan.android.driverapp.http.app_updater;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

/**
 * Update to the server about app update download progress
 */
public class AppUpdateProgressRequest extends BaseRequest {
    public final int attemptId;
    public final long progress;

    /**
     * Jackson binds parameters by their JsonProperty names, but direct callers pass them by
     * position, and versionName comes last here even though BaseRequest takes it fifth.
     */
    @JsonCreator
    public AppUpdateProgressRequest(@JsonProperty("auth_token") String authToken,
                                    @JsonProperty("msisdn") String msisdn,
                                    @JsonProperty("driver_timestamp") long driverTimestamp,
                                    @JsonProperty("version") int version,
                                    @JsonProperty("attempt_id") int attemptId,
                                    @JsonProperty("progress") long progress,
                                    @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.attemptId = attemptId;
        this.progress = progress;
    }

    /**
     * Written under attempt_id, the same key AppUpdateStatusRequest uses for its seq field.
     */
    @JsonProperty("attempt_id")
    public long getAttemptId() {
        return attemptId;
    }

    @JsonProperty("progress")
    public long getProgress() {
        return progress;
    }
}
