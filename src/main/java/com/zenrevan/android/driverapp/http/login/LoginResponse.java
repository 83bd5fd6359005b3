/*
 * Immutable login response that Jackson reads through the annotated constructor. It carries the
 * driver's identity, vehicle, auth token, language, earnings flag and two GPS timing values, and
 * its getters write the same keys back out.
 */
package com.zenrevan.android.driverapp.http.login;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginResponse {

  private final int driverId;
  private final String driverName;
  private final String driverMobile;
  private final int vehicleId;
  private final String vehicleNumber;
  private final String authToken;
  private final String language;
  /**
   * Bound to the last_gps_allowed_timegap key in both the constructor and its getter, so renaming
   * the field does not change the JSON.
   */
  private final long lastGpsAllowedTimestamp;
  private final boolean showEarnings;
  private final long gpsFastUpdateGap;

  /**
   * Each parameter maps one snake_case key; for example, id maps to driverId and lang maps to
   * language. Under Jackson's default settings, a primitive parameter whose key is absent takes 0
   * or false.
   */
  @JsonCreator
  public LoginResponse(
        @JsonProperty("id") int driverId,
        @JsonProperty("driver_name") String driverName,
        @JsonProperty("driver_mobile") String driverMobile,
        @JsonProperty("vehicle_id") int vehicleId,
        @JsonProperty("vehicle_number") String vehicleNumber,
        @JsonProperty("auth_token") String authToken,
        @JsonProperty("lang") String language,
        @JsonProperty("last_gps_allowed_timegap") long lastGPSAllowedTimestamp,
        @JsonProperty("show_earnings") boolean showEarnings,
        @JsonProperty("gps_fast_update_gap") long gpsFastUpdateGap) {
    this.driverId = driverId;
    this.driverName = driverName;
    this.driverMobile = driverMobile;
    this.vehicleId = vehicleId;
    this.vehicleNumber = vehicleNumber;
    this.authToken = authToken;
    this.language = language;
    this.lastGpsAllowedTimestamp = lastGPSAllowedTimestamp;
    this.showEarnings = showEarnings;
    this.gpsFastUpdateGap = gpsFastUpdateGap;
  }

  @JsonProperty("auth_token")
  public String getAuthToken() {
    return authToken;
  }

  @JsonProperty("id")
  public int getDriverId() {
    return driverId;
  }

  @JsonProperty("driver_mobile")
  public String getDriverMobile() {
    return driverMobile;
  }

  @JsonProperty("driver_name")
  public String getDriverName() {
    return driverName;
  }

  @JsonProperty("gps_fast_update_gap")
  public long getGpsFastUpdateGap() {
    return gpsFastUpdateGap;
  }

  @JsonProperty("lang")
  public String getLanguage() {
    return language;
  }

  @JsonProperty("last_gps_allowed_timegap")
  public long getLastGPSAllowedTimestamp() {
    return lastGpsAllowedTimestamp;
  }

  @JsonProperty("vehicle_id")
  public int getVehicleId() {
    return vehicleId;
  }

  @JsonProperty("vehicle_number")
  public String getVehicleNumber() {
    return vehicleNumber;
  }

  /**
   * The method name uses a should prefix rather than get or is, so this explicit show_earnings
   * annotation is what exposes it to Jackson.
   */
  @JsonProperty("show_earnings")
  public boolean shouldShowEarnings() {
    return showEarnings;
  }
}
