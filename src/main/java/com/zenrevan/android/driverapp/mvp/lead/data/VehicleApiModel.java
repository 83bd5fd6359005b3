/*
 * Gson-mapped vehicle record holding a number and a type string, written under "number" and
 * "type". Both are set once by the constructor.
 */
package com.zenrevan.android.driverapp.mvp.lead.data;

import com.google.gson.annotations.SerializedName;

class VehicleApiModel {
    @SerializedName("number")
    private final String number;

    @SerializedName("type")
    private final String type;

    VehicleApiModel(String number, String type) {
        this.number = number;
        this.type = type;
    }
}
