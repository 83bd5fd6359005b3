/*
 * Gson model holding a coordinate, read from the JSON keys "lat" and "lng".
 */
package com.zenrevan.android.driverapp.data.mpesa;

import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;
}
