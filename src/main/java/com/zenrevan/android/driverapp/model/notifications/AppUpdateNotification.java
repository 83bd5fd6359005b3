/*
 * Carries an app-update notification: a server app version, a bucket and key pair, a byte size, an
 * attempt id and an update-screen attempt count. Jackson builds it through the annotated
 * constructor, and the annotated getters write the same snake_case names back, so a round trip
 * keeps every field. The shared sent, service and expiry values go to the Notification base with
 * the fixed Type.APP_UPDATE. Nothing can change after construction.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * "appUpdate" is the logical type id Jackson matches for this Notification subtype.
 */
@JsonTypeName(value = "appUpdate")
public class AppUpdateNotification extends Notification{
    private final int serverAppVersion;
    private final String bucket;
    private final String key;
    private final long bytes;
    private final int attemptId;
    private final int updateScreenAttempts;

    /**
     * With Jackson's defaults, absent numeric properties become 0 and absent strings become null;
     * nothing here validates them.
     */
    @JsonCreator public AppUpdateNotification(@JsonProperty("sent_ts") long sentTs,
                                              @JsonProperty("service_name") String serviceName,
                                              @JsonProperty("expiry_ts") long expiryTs,
                                              @JsonProperty("server_app_version") int serverAppVersion,
                                              @JsonProperty("bucket") String bucket,
                                              @JsonProperty("key") String key,
                                              @JsonProperty("bytes") long bytes,
                                              @JsonProperty("attempt_id") int attemptId,
                                              @JsonProperty("update_screen_attempts") int updateScreenAttempts) {
        super(Type.APP_UPDATE, sentTs, serviceName, expiryTs);
        this.serverAppVersion = serverAppVersion;
        this.bucket = bucket;
        this.key = key;
        this.bytes = bytes;
        this.attemptId = attemptId;
        this.updateScreenAttempts = updateScreenAttempts;
    }

    @JsonProperty("attempt_id")
    public int getAttemptId() {
        return attemptId;
    }

    @JsonProperty("bucket")
    public String getBucket() {
        return bucket;
    }

    @JsonProperty("bytes")
    public long getBytes() {
        return bytes;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @JsonProperty("server_app_version")
    public int getServerAppVersion() {
        return serverAppVersion;
    }

    @JsonProperty("update_screen_attempts")
    public int getUpdateScreenAttempts() {
        return updateScreenAttempts;
    }
}
