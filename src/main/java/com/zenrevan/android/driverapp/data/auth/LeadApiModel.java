/*
 * Gson model of a lead whose name, id, mobile number and type come from the snake_case keys in the
 * annotations; the enum's lowercase constants match the type strings by name.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.google.gson.annotations.SerializedName;

public class LeadApiModel {
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String leadId;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("type")
    private Type type;

    public enum Type {
        supply_lead,
        partner_lead,
    }
}
