/*
 * Gson-mapped model of a user awaiting verification. JSON "uuid" fills userId and "type" fills
 * userType, and both are exposed read-only through getters.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.google.gson.annotations.SerializedName;

public class PendingVerificationUserApiModel {
    @SerializedName("uuid")
    private final String userId;
    @SerializedName("type")
    private final Role.Type userType;

    public PendingVerificationUserApiModel(String userId, Role.Type userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public String getId() {
        return userId;
    }

    public Role.Type getType() {
        return userType;
    }
}
