/*
 * Carries a server-pushed notification that points at an APK through an id, a bucket and key pair,
 * a byte size, an attempt id, an ApkType, a click-attempt count and an expected version. Jackson
 * builds it through the annotated constructor, and each getter is annotated with the same
 * snake_case name the constructor reads, so serializing and then deserializing keeps every field.
 * The common sent, service and expiry values go to the Notification base together with the fixed
 * Type.APK. The object has no setters, so it is read-only after parsing.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.ui.ApkType;

@JsonTypeName(value = "apk")
public class ApkNotification extends Notification {
    private final int apkId;
    private final String bucket;
    private final String key;
    private final long bytes;
    private final int attemptId;
    private final ApkType apkType;
    private final int clickAttempts;
    private final int expectedVersion;

    /**
     * Under Jackson's default settings, a property missing from the JSON arrives as 0 for the int
     * and long parameters and as null for bucket, key and apkType.
     */
    @JsonCreator
    public ApkNotification(@JsonProperty("sent_ts") long sentTs,
                           @JsonProperty("service_name") String serviceName,
                           @JsonProperty("expiry_ts") long expiryTs,
                           @JsonProperty("apk_id") int apkId,
                           @JsonProperty("bucket") String bucket,
                           @JsonProperty("key") String key,
                           @JsonProperty("bytes") long bytes,
                           @JsonProperty("attempt_id") int attemptId,
                           @JsonProperty("apk_type") ApkType apkType,
                           @JsonProperty("click_attempts") int clickAttempts,
                           @JsonProperty("expected_version") int expectedVersion) {
        // The subclass fixes the type passed to the base instead of reading it from the payload.
        super(Type.APK, sentTs, serviceName, expiryTs);
        this.apkId = apkId;
        this.bucket = bucket;
        this.key = key;
        this.bytes = bytes;
        this.attemptId = attemptId;
        this.apkType = apkType;
        this.clickAttempts = clickAttempts;
        this.expectedVersion = expectedVersion;
    }

    @JsonProperty("apk_id")
    public int getApkId() {
        return apkId;
    }

    @JsonProperty("apk_type")
    public ApkType getApkType() {
        return apkType;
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

    @JsonProperty("click_attempts")
    public int getClickAttempts() {
        return clickAttempts;
    }

    @JsonProperty("expected_version")
    public int getExpectedVersion() {
        return expectedVersion;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }
}
