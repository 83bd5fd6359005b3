/*
 * Periodic status report from the driver app. Besides the BaseRequest fields it sends the driver
 * status, the current order id, battery level and state, and a pair of version values. Both
 * constructors fill the same six fields: the JSON one also takes the five base values, while the
 * other hands an AppState to the base class. The nested DriverStatus enum fixes the allowed status
 * values.
 */
package com.zenrevan.android.driverapp.http.heartbeat;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class HeartbeatRequest extends BaseRequest {

    private final DriverStatus driverStatus;
    /**
     * Passed through as given with no check, so a null is written out as a JSON null.
     */
    private final String orderId;
    private final int batteryPct;
    /**
     * Sent as a raw int; neither this nor batteryPct is range-checked here.
     */
    private final int batteryStatus;

    private final long playVersionCode;
    private final String playVersionName;

    @JsonCreator
    public HeartbeatRequest(
            @JsonProperty("auth_token") String authToken,
            @JsonProperty("msisdn") String msisdn,
            @JsonProperty("driver_timestamp") long driverTimestamp,
            @JsonProperty("version") int version,
            @JsonProperty("version_name") String versionName,
            @JsonProperty("driver_status") DriverStatus driverStatus,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("battery_pct") int batteryPct,
            @JsonProperty("battery_status") int batteryStatus,
            @JsonProperty("play_version_code") long playVersionCode,
            @JsonProperty("play_version_name") String playVersionName
    ) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.driverStatus = driverStatus;
        this.orderId = orderId;
        this.batteryPct = batteryPct;
        this.batteryStatus = batteryStatus;
        this.playVersionCode = playVersionCode;
        this.playVersionName = playVersionName;
    }


    @JsonProperty("battery_pct")
    public int getBatteryPct() {
        return batteryPct;
    }

    @JsonProperty("battery_status")
    public int getBatteryStatus() {
        return batteryStatus;
    }

    @JsonProperty("driver_status")
    public DriverStatus getDriverStatus() {
        return driverStatus;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("play_version_code")
    public long getPlayVersionCode() {
        return playVersionCode;
    }

    @JsonProperty("play_version_name")
    public String getPlayVersionName() {
        return playVersionName;
    }

    /**
     * App-side constructor: it makes the same field assignments as the JSON one, but passes the
     * app state to the base constructor instead of the five base values.
     */
    public HeartbeatRequest(AppState appState, DriverStatus driverStatus, String orderId, int batteryPct, int batteryStatus, long playVersionCode, String playVersionName) {
        super(appState);
        this.driverStatus = driverStatus;
        this.orderId = orderId;
        this.batteryPct = batteryPct;
        this.batteryStatus = batteryStatus;
        this.playVersionCode = playVersionCode;
        this.playVersionName = playVersionName;
    }

    /**
     * Jackson writes enums by name by default, so each constant goes on the wire exactly as
     * spelled, for example in_order as "in_order". Renaming a constant changes the JSON.
     */
    public enum DriverStatus {logged_out, offline, online, accept_screen, in_order}
}
