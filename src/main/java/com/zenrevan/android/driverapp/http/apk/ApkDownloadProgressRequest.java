/*
 * Request reporting progress for one numbered attempt, adding attempt_id and progress to
 * BaseRequest's shared fields; one constructor serves Jackson, the other app code.
 */
package com.zenrevan.android.driverapp.http.apk;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class ApkDownloadProgressRequest extends BaseRequest {

    private final int attemptId;
    /**
     * A long, so progress values above Integer.MAX_VALUE fit without overflow.
     */
    private final long progress;

    /**
     * Jackson creator: the five shared keys go to BaseRequest in the order declared here, and the
     * last two fill this class's fields.
     */
    @JsonCreator
    public ApkDownloadProgressRequest(@JsonProperty("auth_token") String authToken,
                                      @JsonProperty("msisdn") String msisdn,
                                      @JsonProperty("driver_timestamp") long driverTimestamp,
                                      @JsonProperty("version") int versionCode, @JsonProperty("version_name") String versionName,
                                      @JsonProperty("attempt_id") int attemptId, @JsonProperty("progress") long progress) {
        super(authToken, msisdn, driverTimestamp, versionCode, versionName);
        this.attemptId = attemptId;
        this.progress = progress;
    }

    /**
     * The caller supplies only the attempt id and progress; the shared fields come from
     * BaseRequest's AppState constructor.
     */
    public ApkDownloadProgressRequest(AppState appstate, int attemptId, long progress) {
        super(appstate);
        this.attemptId = attemptId;
        this.progress = progress;
    }

    @JsonProperty("attempt_id")
    public int getAttemptId() {
        return attemptId;
    }

    @JsonProperty("progress")
    public long getProgress() {
        return progress;
    }
}
