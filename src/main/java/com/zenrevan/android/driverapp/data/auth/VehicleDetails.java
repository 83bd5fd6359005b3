/*
 * Holds vehicle and owner text fields that Gson fills by reflection from the snake_case keys named
 * in each SerializedName. The class declares no constructor arguments or getters.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class VehicleDetails {
  @SerializedName("vehicle_number") private String vehicleNumber;
  @SerializedName("driver_mobile_number") private String driverMobileNumber;
  @SerializedName("owner_name") private String ownerName;
  @SerializedName("owner_city") private String ownerCity;
  @SerializedName("vehicle_type") private String vehicleType;
}
