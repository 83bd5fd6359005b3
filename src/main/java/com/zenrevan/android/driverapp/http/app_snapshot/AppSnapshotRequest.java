/*
 * Request describing one app snapshot. It carries the snapshot id, an order id, whether the main
 * activity and its window were null, whether the app was online, and an S3 bucket and key. App
 * code builds it with the AppState constructor, which reads the online flag itself. Jackson uses
 * the fully annotated constructor, which takes every value from JSON.
 */
package com.zenrevan.android.driverapp.http.app_snapshot;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class AppSnapshotRequest extends BaseRequest {
    private final int snapshotId;
    /**
     * Captured once at construction, so a later change in online state does not alter a request
     * already built.
     */
    private final boolean online;
    private final String orderId;
    private final boolean mainActivityNull;
    private final boolean mainActivityWindowNull;
    /**
     * Bucket and key are serialized as s3_bucket and s3_key, not under their field names.
     */
    private final String bucket;
    private final String key;

    public AppSnapshotRequest(AppState appState, int snapshotId, String orderId, boolean mainActivityNull,
                              boolean mainActivityWindowNull, String bucket, String key) {
        super(appState);
        this.snapshotId = snapshotId;
        // Online status is read from appState.isOnlineNonSuspended() rather than passed in, so it
        // always matches AppState at the moment of construction.
        this.online = appState.isOnlineNonSuspended();
        this.orderId = orderId;
        this.mainActivityNull = mainActivityNull;
        this.mainActivityWindowNull = mainActivityWindowNull;
        this.bucket = bucket;
        this.key = key;
    }

    @JsonProperty("s3_bucket")
    public String getBucket() {
        return bucket;
    }

    @JsonProperty("s3_key")
    public String getKey() {
        return key;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("snapshot_id")
    public int getSnapshotId() {
        return snapshotId;
    }

    @JsonProperty("main_activity_null")
    public boolean isMainActivityNull() {
        return mainActivityNull;
    }

    @JsonProperty("main_activity_window_null")
    public boolean isMainActivityWindowNull() {
        return mainActivityWindowNull;
    }

    @JsonProperty("is_online")
    public boolean isOnline() {
        return online;
    }

    /**
     * Jackson creator: is_online comes straight from the JSON here instead of from AppState, so a
     * read request keeps the value it was sent with.
     */
    @JsonCreator
    public AppSnapshotRequest(@JsonProperty("auth_token") String authToken,
                              @JsonProperty("msisdn") String msisdn,
                              @JsonProperty("driver_timestamp") long driverTimestamp,
                              @JsonProperty("version") int version,
                              @JsonProperty("version_name") String versionName,
                              @JsonProperty("snapshot_id") int snapshotId,
                              @JsonProperty("is_online") boolean online,
                              @JsonProperty("order_id") String orderId,
                              @JsonProperty("main_activity_null") boolean mainActivityNull,
                              @JsonProperty("main_activity_window_null") boolean mainActivityWindowNull,
                              @JsonProperty("s3_bucket") String bucket, @JsonProperty("s3_key") String key) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.snapshotId = snapshotId;
        this.online = online;
        this.orderId = orderId;
        this.mainActivityNull = mainActivityNull;
        this.mainActivityWindowNull = mainActivityWindowNull;
        this.bucket = bucket;
        this.key = key;
    }

}
